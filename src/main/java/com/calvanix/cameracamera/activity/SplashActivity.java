/*
 * Shows a full-screen splash, then opens MainActivity and finishes. onCreate posts message 999 to
 * the SplashHandler with an 8000 ms delay, while onViewClicked leads straight to navigateToMain.
 * navigateToMain stops the timer if one is set and clears every pending handler message before
 * leaving, so the delayed message cannot arrive after navigation.
 */
package com.calvanix.cameracamera.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.calvanix.cameracamera.R;

import app.ui.BaseActivity;
import app.ui.SplashHandler;

public class SplashActivity extends BaseActivity {

    public CountDownTimer countDownTimer;
    public Handler handler = new SplashHandler(this);

    // Entry point for the handler declared outside this class
    public static void accessNavigateToMain(SplashActivity activity) {
        activity.navigateToMain();
    }

    public final void navigateToMain() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        handler.removeCallbacksAndMessages(null);
        startActivity(new Intent(this, MainActivity.class));
        // finish removes the splash from the back stack, so pressing back in MainActivity does not
        // return here.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        handler.sendEmptyMessageDelayed(999, 8000);
    }

    public void onViewClicked() {
        navigateToMain();
    }
}
