/*
 * RxJava consumer for a camera permission result. On true it opens the camera through
 * MainActivity's static accessor; on false it shows the permission tip as a short Toast.
 */
package app.ui;

import android.widget.Toast;

import io.reactivex.functions.Consumer;

import com.calvanix.cameracamera.R;
import com.calvanix.cameracamera.activity.MainActivity;

public class CameraPermissionListener implements Consumer<Boolean> {

    public final MainActivity activity;

    public CameraPermissionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean aBoolean) {
        if (aBoolean) {
            MainActivity.accessOpenCamera(activity);
        } else {
            Toast.makeText(activity, activity.getString(R.string.permission_tip), Toast.LENGTH_SHORT).show();
        }
    }
}
