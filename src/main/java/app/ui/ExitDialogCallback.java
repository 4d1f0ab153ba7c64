/*
 * Empty DialogCallback; its constructor takes an ExitDialog but keeps nothing.
 */
package app.ui;

import com.calvanix.cameracamera.activity.ExitDialog;

import app.dialog.DialogCallback;

public class ExitDialogCallback implements DialogCallback {
    public ExitDialogCallback(ExitDialog exitDialog) {
    }
}
