// Stand-in for the ad network's banner (the ad network is not rebuilt): the word "Ad" fills the
// container where the banner would show.
package app.camera.core.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.DialogCallback;

public class BannerAdHelper {

    public void loadBanner(Activity activity, String adUnitId, LinearLayout container, DialogCallback callback) {
        TextView banner = new TextView(activity);
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setMinHeight(120);
        banner.setBackgroundColor(Color.rgb(0xFF, 0xE0, 0x82));
        banner.setTextColor(Color.rgb(0x21, 0x21, 0x21));
        container.removeAllViews();
        container.addView(banner);
    }
}
