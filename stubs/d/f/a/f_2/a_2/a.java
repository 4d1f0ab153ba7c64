// Stand-in for an unknown shrunk analytics or session library that BaseActivity tells of each
// resume and pause; it records nothing.
package d.f.a.f_2.a_2;

import android.content.Context;

public class a {

    /** A screen was resumed. */
    public static void b(Context context) {
    }

    /** A screen was paused. */
    public static void c(Context context) {
    }
}
