/*
 * Binds the settings screen. The toolbar goes into SettingActivity.mToolbar, and the rate and
 * share views get click listeners that receive this binding and the activity. unbind clears the
 * toolbar field, detaches both listeners, and throws if called a second time.
 */
package com.calvanix.cameracamera.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvanix.cameracamera.R;

import app.ui.SettingRateClickListener;
import app.ui.SettingShareClickListener;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;

  public View rateUsView;

  public View shareAppView;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.setting_tool_bar, "field 'mToolbar'", Toolbar.class);
    // These two views only have to exist. No type is checked, because they are used only as click
    // targets.
    view = Utils.findRequiredView(source, R.id.rate_us, "method 'onViewClicked'");
    rateUsView = view;
    view.setOnClickListener(new SettingRateClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.share_app, "method 'onViewClicked'");
    shareAppView = view;
    view.setOnClickListener(new SettingShareClickListener(this,target));
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    rateUsView.setOnClickListener(null);
    rateUsView = null;
    shareAppView.setOnClickListener(null);
    shareAppView = null;
  }
}
