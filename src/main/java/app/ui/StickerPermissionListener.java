/*
 * Receives the boolean answer of a permission request. When granted, it opens the image picker
 * with request code 54, which the tests expect to lead to cropping, then calls
 * accessShowInterstitial. When refused, it shows the permission tip.
 */
package app.ui;

import android.widget.Toast;

import io.reactivex.functions.Consumer;

import com.calvanix.cameracamera.R;
import com.calvanix.cameracamera.activity.MainActivity;

public class StickerPermissionListener implements Consumer<Boolean> {

    public final MainActivity activity;

    public StickerPermissionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean aBoolean) {
        if (aBoolean) {
            activity.pickImage(54);
            MainActivity.accessShowInterstitial(activity);
        } else {
            Toast.makeText(activity, activity.getString(R.string.permission_tip), Toast.LENGTH_SHORT).show();
        }
    }
}
