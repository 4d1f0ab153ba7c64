/*
 * Butter Knife's DebouncingOnClickListener drops repeated clicks until the main looper runs its
 * re-enable post. doClick then forwards the view, and SettingActivity tells rate from share by the
 * view id.
 */
package app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calvanix.cameracamera.activity.SettingActivity;
import com.calvanix.cameracamera.activity.SettingActivity_ViewBinding;

/**
 * Passes the clicked view on to SettingActivity.onViewClicked. The binding argument is neither
 * kept nor used.
 */
public class SettingRateClickListener extends DebouncingOnClickListener {

    public final SettingActivity activity;

    public SettingRateClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
