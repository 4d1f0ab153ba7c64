package app.ui;

import com.calvanix.cameracamera.activity.EditorPhotoActivity;

/**
 * Holds the editor activity and adds no methods of its own.
 */
public class EditorCallbackListener implements f.a.a.r.b_2 {

    public final EditorPhotoActivity activity;

    public EditorCallbackListener(EditorPhotoActivity editorPhotoActivity) {
        this.activity = editorPhotoActivity;
    }
}
