/*
 * Butter Knife's DebouncingOnClickListener ignores further clicks until its re-enable post runs on
 * the main thread. doClick hands the view on, so MainActivity chooses the action from the view it
 * gets.
 */
package app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calvanix.cameracamera.activity.MainActivity;
import com.calvanix.cameracamera.activity.MainActivity_ViewBinding;

/**
 * Passes the clicked view on to MainActivity.onViewClicked. The binding argument is neither kept
 * nor used.
 */
public class MainStickerClickListener extends DebouncingOnClickListener {

    public final MainActivity activity;

    public MainStickerClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
