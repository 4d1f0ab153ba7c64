package app.ui;

import android.view.View;

import com.calvanix.cameracamera.activity.EditorPhotoActivity;

import app.editor.text.TextInputDialog;

/**
 * The editor's callback for a long-pressed text: opens the text dialog with that text and colour,
 * and the answer restyles the same view.
 */
public class EditorCallbackListener implements f.a.a.r.b_2 {

    public final EditorPhotoActivity activity;

    public EditorCallbackListener(EditorPhotoActivity editorPhotoActivity) {
        this.activity = editorPhotoActivity;
    }

    @Override
    public void a(View rootView, String text, int colorCode) {
        TextInputDialog.show(activity, text, colorCode, new TextEditListener(activity, rootView));
    }
}
