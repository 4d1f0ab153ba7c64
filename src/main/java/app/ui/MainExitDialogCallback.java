/*
 * Serves as the exit dialog's listener and holds the main activity and that dialog. The dialog's
 * cancel and exit button listeners cast its listener field to this type to reach both.
 */
package app.ui;

import com.calvanix.cameracamera.activity.ExitDialog;
import com.calvanix.cameracamera.activity.MainActivity;

public class MainExitDialogCallback implements ExitDialog.ExitDialogListener {

    public final MainActivity activity;
    public final ExitDialog exitDialog;

    public MainExitDialogCallback(MainActivity activity, ExitDialog exitDialog) {
        this.activity = activity;
        this.exitDialog = exitDialog;
    }
}
