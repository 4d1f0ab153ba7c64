package app.ui;

import android.os.Handler;
import android.os.Message;

import com.calvanix.cameracamera.activity.SplashActivity;

public class SplashHandler extends Handler {

    public final SplashActivity activity;

    public SplashHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Only what 999 moves on to the main screen, so senders must use this code. Other
        // messages are ignored.
        if (msg.what == 999) {
            SplashActivity.accessNavigateToMain(activity);
        }
    }
}
