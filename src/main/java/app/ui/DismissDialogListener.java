/*
 * Dialog button listener that only dismisses the dialog it was clicked in; the editor activity
 * given to the constructor is not kept.
 */
package app.ui;

import android.content.DialogInterface;

import com.calvanix.cameracamera.activity.EditorPhotoActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    public DismissDialogListener(EditorPhotoActivity editorPhotoActivity) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
