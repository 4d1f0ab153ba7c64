// Stand-in for the photo editor of a shrunk photo-editor library (not served): texts added on a
// parent view over the photo, which can be selected, moved, removed, restyled, cleared and saved
// with the photo as a JPEG.
package f.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class r {

    /** Told when an added text is long-pressed. */
    public interface b_2 {
        void a(View rootView, String text, int colorCode);
    }

    /** The brush layer: only its mode is kept, as nothing draws with the brush. */
    public static class Brush {
        public boolean brushDrawingMode;

        public void setBrushDrawingMode(boolean brushDrawingMode) {
            this.brushDrawingMode = brushDrawingMode;
        }
    }

    public final ViewGroup parent;
    public final b_2 callback;
    public final Brush f_3 = new Brush();
    private final List<View> addedViews = new ArrayList<>();

    public r(ViewGroup parent, b_2 callback) {
        this.parent = parent;
        this.callback = callback;
    }

    /** Builds a root view for the kind: a text in a frame, and a close mark that removes it. */
    public View a(G viewType) {
        Context context = parent.getContext();
        final FrameLayout root = new FrameLayout(context);
        FrameLayout border = new FrameLayout(context);
        border.setId(x.frmBorder);
        TextView text = new TextView(context);
        text.setId(x.tvPhotoEditorText);
        text.setTextSize(28);
        text.setPadding(24, 24, 24, 24);
        border.addView(text);
        root.addView(border, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        ImageView close = new ImageView(context);
        close.setId(x.imgPhotoEditorClose);
        close.setBackgroundColor(Color.RED);
        close.setVisibility(View.GONE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parent.removeView(root);
                addedViews.remove(root);
            }
        });
        root.addView(close, new FrameLayout.LayoutParams(36, 36, Gravity.TOP | Gravity.END));
        return root;
    }

    public i_2 a() {
        return new i_2(parent.getContext());
    }

    public void a(View view, G viewType) {
        parent.addView(view, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        addedViews.add(view);
    }

    public void a(View view, String text, D style) {
        TextView textView = view.findViewById(x.tvPhotoEditorText);
        textView.setText(text);
        style.a(textView);
    }

    /** Removes every added view. */
    public void clear() {
        for (View view : addedViews) {
            parent.removeView(view);
        }
        addedViews.clear();
    }

    /** Unselects every text and writes the parent, photo and texts, to file as a JPEG. */
    public boolean save(File file) {
        for (View view : addedViews) {
            view.findViewById(x.frmBorder).setBackground(null);
            view.findViewById(x.imgPhotoEditorClose).setVisibility(View.GONE);
        }
        Bitmap bitmap = Bitmap.createBitmap(parent.getWidth(), parent.getHeight(), Bitmap.Config.ARGB_8888);
        parent.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
