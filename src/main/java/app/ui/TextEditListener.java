/*
 * Answers the text dialog when an existing text is edited. It keeps the long-pressed view and
 * passes that same view, the new text and a style object holding the colour to the editor. It then
 * shows the text label as the current tool.
 */
package app.ui;

import android.view.View;

import com.calvanix.cameracamera.R;
import com.calvanix.cameracamera.activity.EditorPhotoActivity;

import app.editor.text.TextInputListener;
import f.a.a.D;

public class TextEditListener implements TextInputListener {

    public final EditorPhotoActivity activity;
    public final View view;

    public TextEditListener(EditorPhotoActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void addText(String text, int color) {
        D styleBuilder = new D();
        styleBuilder.a.put(D.a_2.COLOR, color);

        EditorPhotoActivity.getPhotoEditor(activity).a(view, text, styleBuilder);
        activity.mTextCurrentTool.setText(R.string.label_text);
    }
}
