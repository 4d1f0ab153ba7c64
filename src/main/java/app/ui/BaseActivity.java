/*
 * Base for the app's activities. A permission check that fails starts a request with code 52, and
 * onRequestPermissionsResult matches that code and hands the result to the onPermissionResult
 * hook. It also shows a spinner dialog that stays up until hideProgress, and short messages.
 * onPause and onResume each pass the activity to a static call after the superclass step.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

public class BaseActivity extends AppCompatActivity {
    /**
     * Set by each showProgress call and read by hideProgress; it stays null until showProgress
     * first runs.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onPause() {
        super.onPause();
        d.f.a.f_2.a_2.a.c(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        d.f.a.f_2.a_2.a.b(this);
    }

    /**
     * Empty here; subclasses override it to get the grant result and the permission name for a
     * request started by checkPermission.
     */
    public void onPermissionResult(boolean success, String permission) {

    }

    /**
     * True means already granted. Otherwise this asks with code 52 and returns false, and the
     * answer comes to onPermissionResult.
     */
    public boolean checkPermission(String permission) {
        boolean hasPermission = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        if (!hasPermission) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, 52);
        }
        return hasPermission;
    }

    public void showProgress(String str) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(str);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Without cancel, the back key can't close the spinner, so only hideProgress removes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void showMessage(String str) {
        // The content root anchors the Snackbar; if findViewById gives null, a Toast is shown
        // instead.
        View contentView = findViewById(android.R.id.content);
        if(contentView != null) {
            Snackbar.make(contentView, str, Snackbar.LENGTH_SHORT).show();
        }
        else {
            Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
        }
    }

    public void hideProgress() {
        // The null check makes a call before any showProgress do nothing.
        if(progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One permission is requested per call, so index 0 holds its result. An interrupted
        // request gives empty arrays and no answer.
        if (requestCode == 52 && grantResults.length > 0) {
            onPermissionResult(grantResults[0] == PackageManager.PERMISSION_GRANTED, permissions[0]);
        }
    }
}
