// Stand-in for the ad network's interstitial manager (the ad network is not rebuilt): a toast shows
// where the interstitial would.
package app.camera.core.ads;

import android.content.Context;
import android.widget.Toast;

public class AdManager {

    private final Context context;

    private AdManager(Context context) {
        this.context = context;
    }

    /** Keeps no instance: each call wraps the given context. */
    public static AdManager getInstance(Context context) {
        return new AdManager(context);
    }

    public void showInterstitial() {
        Toast.makeText(context, "Ad", Toast.LENGTH_SHORT).show();
    }
}
