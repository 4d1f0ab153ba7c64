/*
 * Binds the splash layout. Only enter_layout is kept, with a click listener that receives this
 * binding and the activity. The other lookups store nothing; they only make binding throw if any
 * of those views is missing or of the wrong type.
 */
package com.calvanix.cameracamera.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvanix.cameracamera.R;

import app.ui.SplashClickListener;

public class SplashActivity_ViewBinding implements Unbinder {

  public SplashActivity target;

  public View enterLayout;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    Utils.findRequiredViewAsType(source, R.id.app_background, "field 'mAppBackground'", RelativeLayout.class);
    View viewSource;
    viewSource = Utils.findRequiredView(source, R.id.enter_layout, "field 'mEnterLayout' and method 'onViewClicked'");
    Utils.castView(viewSource, R.id.enter_layout, "field 'mEnterLayout'", LinearLayout.class);
    enterLayout = viewSource;
    viewSource.setOnClickListener(new SplashClickListener(this, target));
    Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTopLayout'", RelativeLayout.class);
    Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'mAdContainer'", LinearLayout.class);
    Utils.findRequiredViewAsType(source, R.id.tv_time_count, "field 'mTvTimeCount'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.arrow, "field 'mArrow'", ImageView.class);
  }

  @Override public void unbind() {
    // Only the enter listener and its reference need clearing, since no field of the activity was
    // assigned. A second call throws.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    enterLayout.setOnClickListener(null);
    enterLayout = null;
  }
}
