package app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calvanix.cameracamera.activity.SplashActivity;
import com.calvanix.cameracamera.activity.SplashActivity_ViewBinding;

/**
 * Forwards doClick(View) to SplashActivity.onViewClicked and ignores the view. The binding argument is
 * not kept.
 */
public class SplashClickListener extends DebouncingOnClickListener {

    public final SplashActivity activity;

    public SplashClickListener(SplashActivity_ViewBinding binding, SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
