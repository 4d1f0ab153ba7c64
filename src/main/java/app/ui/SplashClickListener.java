package app.ui;

import android.view.View;

import com.calvanix.cameracamera.activity.SplashActivity;
import com.calvanix.cameracamera.activity.SplashActivity_ViewBinding;

/**
 * Forwards a(View) to SplashActivity.onViewClicked and ignores the view. The binding argument is
 * not kept.
 */
public class SplashClickListener extends c.a.b_2 {

    public final SplashActivity activity;

    public SplashClickListener(SplashActivity_ViewBinding binding, SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onViewClicked();
    }
}
