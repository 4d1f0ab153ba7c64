/*
 * Shows a title-less exit dialog with a Cancel button, an Exit button and a native ad area.
 * onCreateView binds the three views through ButterKnife and gives each button a click listener
 * that is handed this dialog. It then asks a NativeAdLoader to fill adContainer with the
 * admob_native_lock layout, passing an ExitDialogCallback. onDestroyView releases the bindings, so
 * the view fields are usable only between these two calls.
 */
package com.calvanix.cameracamera.activity;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calvanix.cameracamera.R;

import app.camera.core.ads.AdConfig;
import app.camera.core.ads.NativeAdLoader;
import app.ui.ExitDialogCallback;
import app.ui.ExitDialogCancelListener;
import app.ui.ExitDialogExitListener;

public class ExitDialog extends DialogFragment {

    public LinearLayout adContainer;
    public TextView cancel;
    public TextView exit;
    /**
     * Set by MainActivity.onBackPressed before the dialog is shown. The interface it is typed with
     * declares no methods.
     */
    public ExitDialogListener listener;
    public Unbinder unbinder;
    public NativeAdLoader adLoader;

    public interface ExitDialogListener {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.exit_dialog_layout, container);
        // This must run before the listeners below, since it fills cancel, exit and adContainer.
        // Without it those fields are null and the next line fails.
        unbinder = ButterKnife.bind(this, view);
        cancel.setOnClickListener(new ExitDialogCancelListener(this));
        exit.setOnClickListener(new ExitDialogExitListener(this));
        adLoader = new NativeAdLoader();
        adLoader.loadNativeAd(getActivity(), AdConfig.exitNativeId, adContainer, R.layout.admob_native_lock, new ExitDialogCallback(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
