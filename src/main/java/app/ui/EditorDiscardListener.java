/*
 * Dialog button listener that discards the editor's photo by passing its held activity to the
 * static EditorPhotoActivity.discardPhoto. The button index is not checked.
 */
package app.ui;

import android.content.DialogInterface;

import com.calvanix.cameracamera.activity.EditorPhotoActivity;

public class EditorDiscardListener implements DialogInterface.OnClickListener {

    public final EditorPhotoActivity activity;

    public EditorDiscardListener(EditorPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        EditorPhotoActivity.discardPhoto(activity);
    }
}
