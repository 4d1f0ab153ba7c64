// Stand-in for the photo-editor library's gesture callback of one added text (the library is not
// served): a tap selects or unselects it, a long press hands it to the editor's callback.
package f.a.a;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class m {

    private final r editor;
    private final FrameLayout frmBorder;
    private final ImageView imgClose;
    private final TextView txtText;
    private final View rootView;

    public m(r editor, FrameLayout frmBorder, ImageView imgClose, TextView txtText, View rootView) {
        this.editor = editor;
        this.frmBorder = frmBorder;
        this.imgClose = imgClose;
        this.txtText = txtText;
        this.rootView = rootView;
    }

    /** A tap: shows or hides the frame and the close mark. */
    void onTap() {
        boolean selected = imgClose.getVisibility() == View.VISIBLE;
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(4, Color.WHITE);
        frmBorder.setBackground(selected ? null : frame);
        imgClose.setVisibility(selected ? View.GONE : View.VISIBLE);
    }

    /** A long press: the editor's callback gets the text to edit. */
    void onLongPress() {
        editor.callback.a(rootView, txtText.getText().toString(), txtText.getCurrentTextColor());
    }
}
