/*
 * Cancel-button listener for the exit dialog. It reaches the dialog through the dialog's listener
 * field and dismisses the dialog that MainExitDialogCallback holds.
 */
package app.ui;

import android.view.View;

import com.calvanix.cameracamera.activity.ExitDialog;

public class ExitDialogCancelListener implements View.OnClickListener {

    public final ExitDialog exitDialog;

    public ExitDialogCancelListener(ExitDialog exitDialog) {
        this.exitDialog = exitDialog;
    }
    /**
     * The cast needs the listener to be a MainExitDialogCallback.
     */
    @Override
    public void onClick(View v) {
        ((MainExitDialogCallback) exitDialog.listener).exitDialog.dismiss();
    }
}
