// Stand-in for the ad network's native ad loader (the ad network is not rebuilt): the given layout
// is inflated into the container as the ad's placeholder.
package app.camera.core.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.dialog.DialogCallback;

public class NativeAdLoader {

    public void loadNativeAd(Activity activity, String adUnitId, LinearLayout container, int layout, DialogCallback callback) {
        container.removeAllViews();
        LayoutInflater.from(activity).inflate(layout, container, true);
    }
}
