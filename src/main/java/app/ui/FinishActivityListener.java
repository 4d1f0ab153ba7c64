/*
 * Dialog button listener that finishes the held editor activity whatever button index is passed,
 * so the editor screen closes.
 */
package app.ui;

import android.content.DialogInterface;

import com.calvanix.cameracamera.activity.EditorPhotoActivity;

public class FinishActivityListener implements DialogInterface.OnClickListener {

    public final EditorPhotoActivity activity;

    public FinishActivityListener(EditorPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
