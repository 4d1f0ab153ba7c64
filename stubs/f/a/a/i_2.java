// Stand-in for the photo-editor library's touch listener (the library is not served): a drag moves
// the view; a tap and a long press go to the gesture callback o.
package f.a.a;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class i_2 implements View.OnTouchListener {

    public m o;
    private final GestureDetector gestures;
    private float lastX;
    private float lastY;

    public i_2(Context context) {
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                o.onTap();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                o.onLongPress();
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        gestures.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
            view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
        }
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }
}
