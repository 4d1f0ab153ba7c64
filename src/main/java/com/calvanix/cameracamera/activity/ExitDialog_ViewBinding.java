/*
 * Connects ExitDialog's three view fields to views found by id in the inflated layout, and clears
 * them again when unbound.
 */
package com.calvanix.cameracamera.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvanix.cameracamera.R;

public class ExitDialog_ViewBinding implements Unbinder {
  public ExitDialog target;

  public ExitDialog_ViewBinding(ExitDialog target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type throws instead of leaving
    // the field null.
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'", LinearLayout.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.exit = Utils.findRequiredViewAsType(source, R.id.exit, "field 'exit'", TextView.class);
  }

  @Override
  public void unbind() {
    ExitDialog target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adContainer = null;
    target.cancel = null;
    target.exit = null;
  }
}
