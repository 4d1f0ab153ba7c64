/*
 * Empty DialogCallback whose constructor accepts the main activity but keeps no reference to it.
 */
package app.ui;

import com.calvanix.cameracamera.activity.MainActivity;

import app.dialog.DialogCallback;

public class MainDialogListener implements DialogCallback {
    public MainDialogListener(MainActivity mainActivity) {

    }
}
