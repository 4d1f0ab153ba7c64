/*
 * Exit-button listener for the exit dialog. It takes the MainActivity from the dialog's
 * MainExitDialogCallback listener and runs that activity's default back handling.
 */
package app.ui;

import android.view.View;

import com.calvanix.cameracamera.activity.ExitDialog;
import com.calvanix.cameracamera.activity.MainActivity;

public class ExitDialogExitListener implements View.OnClickListener{

    public final ExitDialog exitDialog;

    public ExitDialogExitListener(ExitDialog exitDialog) {
        this.exitDialog = exitDialog;
    }
    @Override
    public void onClick(View v) {
        // The cast throws ClassCastException if the dialog's listener is any other type.
        MainActivity.accessSuperOnBackPressed(((MainExitDialogCallback) exitDialog.listener).activity);
    }
}
