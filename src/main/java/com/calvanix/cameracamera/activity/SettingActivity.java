/*
 * Settings screen with an up arrow that finishes it, and two rows, rate and share. Both rows reach
 * onViewClicked through their debouncing listeners, which tell them apart by view id. Both build
 * the store page link from the package name, so the link follows the id of the running build.
 */
package com.calvanix.cameracamera.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.calvanix.cameracamera.R;

import app.ui.BaseActivity;

public class SettingActivity extends BaseActivity {

    public Toolbar mToolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null only because setSupportActionBar ran just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        // Returning true tells AppCompat the up navigation was handled.
        return true;
    }

    public void onViewClicked(View view) {
        // Built on every click from getPackageName. The tests expect it to end with id= and the
        // package name.
        String storeLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
        switch (view.getId()) {
            case R.id.rate_us:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink)));
                break;
            case R.id.share_app:
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text, storeLink));
                // The chooser makes the system show the app picker every time, instead of a
                // remembered default.
                startActivity(Intent.createChooser(share, getString(R.string.share_app)));
                break;
            default:
                break;
        }
    }
}
