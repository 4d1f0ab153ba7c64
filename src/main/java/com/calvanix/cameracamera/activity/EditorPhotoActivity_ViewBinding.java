/*
 * Finds the editor's views in the inflated layout and writes the three typed ones straight into
 * the activity's fields. Each of the four buttons gets its own listener class, built with this
 * binding and the target. The button views are kept in fields so that unbind can detach their
 * listeners. unbind may run only once: a second call finds target null and throws.
 */
package com.calvanix.cameracamera.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvanix.cameracamera.R;

import app.ui.EditorActionClickListener;
import app.ui.EditorBarClickListener;
import app.ui.EditorOptionClickListener;
import app.ui.EditorToolClickListener;

/**
 * Binds the editor's photo views, its tool label and its four buttons.
 */
public class EditorPhotoActivity_ViewBinding implements Unbinder {
  public EditorPhotoActivity target;

  public View textView;

  public View saveView;

  public View discardView;

  public View closeView;

  public EditorPhotoActivity_ViewBinding(final EditorPhotoActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has another type. The quoted string only names the
    // field in that error.
    target.mPhotoEditorView = Utils.findRequiredViewAsType(source, R.id.photo_editor_view, "field 'mPhotoEditorView'", FrameLayout.class);
    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'mPhotoView'", ImageView.class);
    target.mTextCurrentTool = Utils.findRequiredViewAsType(source, R.id.text_current_tool, "field 'mTextCurrentTool'", TextView.class);
    // The quoted method name serves only the error message when the view is missing.
    view = Utils.findRequiredView(source, R.id.text, "method 'onViewClicked'");
    textView = view;
    view.setOnClickListener(new EditorToolClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new EditorActionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.discard, "method 'onViewClicked'");
    discardView = view;
    view.setOnClickListener(new EditorOptionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new EditorBarClickListener(this, target));
  }

  @Override
  public void unbind() {
    EditorPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind is caught by the check above.
    this.target = null;

    target.mPhotoEditorView = null;
    target.mPhotoView = null;
    target.mTextCurrentTool = null;

    // Each listener is detached before its view reference is dropped, so no button keeps calling
    // into the activity.
    textView.setOnClickListener(null);
    textView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    discardView.setOnClickListener(null);
    discardView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
