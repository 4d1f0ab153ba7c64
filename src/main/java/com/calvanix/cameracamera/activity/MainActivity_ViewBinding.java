/*
 * Binds the home screen. The banner container goes into MainActivity.adContainer, and each of the
 * four action views gets its own click listener class, given this binding and the activity. The
 * views are held here rather than on the activity, so unbind can detach the listeners and drop the
 * references.
 */
package com.calvanix.cameracamera.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvanix.cameracamera.R;

import app.ui.MainCameraClickListener;
import app.ui.MainGalleryClickListener;
import app.ui.MainSettingClickListener;
import app.ui.MainStickerClickListener;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public View takePhotoView;

  public View filterPhotoView;

  public View stickerPhotoView;

  public View settingView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.take_photo, "field 'takePhoto' and method 'onViewClicked'");
    // castView only checks that the view is a RelativeLayout and throws otherwise. Its result is
    // not kept; the plain View is stored instead.
    Utils.castView(view, R.id.take_photo, "field 'takePhoto'", RelativeLayout.class);
    takePhotoView = view;
    view.setOnClickListener(new MainCameraClickListener( this,target));
    view = Utils.findRequiredView(source, R.id.filter_photo, "field 'filterPhoto' and method 'onViewClicked'");
    Utils.castView(view, R.id.filter_photo, "field 'filterPhoto'", RelativeLayout.class);
    filterPhotoView = view;
    view.setOnClickListener(new MainGalleryClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.sticker_photo, "field 'stickerPhoto' and method 'onViewClicked'");
    Utils.castView(view, R.id.sticker_photo, "field 'stickerPhoto'", RelativeLayout.class);
    stickerPhotoView = view;
    view.setOnClickListener(new MainStickerClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onViewClicked'");
    Utils.castView(view, R.id.setting, "field 'setting'", RelativeLayout.class);
    settingView = view;
    view.setOnClickListener(new MainSettingClickListener(this, target));
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind a second time throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adContainer = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity after unbinding.
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    filterPhotoView.setOnClickListener(null);
    filterPhotoView = null;
    stickerPhotoView.setOnClickListener(null);
    stickerPhotoView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
