/*
 * Answers the text dialog for a new text on the photo. It gets a fresh view from the editor and
 * writes the typed text into that view's TextView. It applies the colour through a style object,
 * attaches a touch listener, and adds the view back to the editor.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvanix.cameracamera.R;
import com.calvanix.cameracamera.activity.EditorPhotoActivity;

import app.editor.text.TextInputListener;
import f.a.a.D;
import f.a.a.G;

public class TextAddListener implements TextInputListener {

    public final EditorPhotoActivity editor;

    public TextAddListener(EditorPhotoActivity editor) {
        this.editor = editor;
    }

    @Override
    public void addText(String text, int textColor) {
        D styleBuilder = new D();
        // The colour is the only entry put into the style map, so it is the only style applied to
        // txtText.
        styleBuilder.a.put(D.a_2.COLOR, textColor);

        f.a.a.r photoEditor = EditorPhotoActivity.getPhotoEditor(editor);
        // Brush drawing mode is switched off before the text view is added, so adding text leaves
        // the editor out of drawing mode.
        photoEditor.f_3.setBrushDrawingMode(false);

        G viewType = G.TEXT;

        final View rootView = photoEditor.a(viewType);
        // All three views are looked up inside rootView, not the activity, so each added text has
        // its own text, close icon and border.
        final TextView txtText = rootView.findViewById(f.a.a.x.tvPhotoEditorText);
        final ImageView imgClose = rootView.findViewById(f.a.a.x.imgPhotoEditorClose);
        final FrameLayout frmBorder = rootView.findViewById(f.a.a.x.frmBorder);

        txtText.setText(text);

        styleBuilder.a(txtText);
        f.a.a.i_2 multiTouchListener = photoEditor.a();
        // The touch listener is given the border, close icon, text and root views before it is set
        // on rootView below.
        multiTouchListener.o = new f.a.a.m(photoEditor, frmBorder, imgClose, txtText, rootView);

        rootView.setOnTouchListener(multiTouchListener);
        photoEditor.a(rootView, viewType);
        // The tool label shows the text label after each text is added.
        editor.mTextCurrentTool.setText(R.string.label_text);
    }
}
