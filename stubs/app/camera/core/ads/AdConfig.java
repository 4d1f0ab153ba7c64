// Stand-in for the ad network's settings (the ad network is not rebuilt): ad unit names and how
// often an interstitial shows.
package app.camera.core.ads;

import java.util.Random;

public class AdConfig {

    public static String mainBannerId = "main_banner";
    public static String exitNativeId = "exit_native";

    private static final Random random = new Random();

    /** True for about percent of the calls, at random. */
    public static boolean shouldShowAd(int percent) {
        return random.nextInt(100) < percent;
    }
}
