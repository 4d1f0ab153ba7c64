// Stand-in for the photo-editor library's text style builder (the library is not served).
package f.a.a;

import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class D {

    public enum a_2 {
        COLOR
    }

    public final Map<a_2, Object> a = new HashMap<>();

    /** Applies the style to the text view. */
    public void a(TextView textView) {
        Object color = a.get(a_2.COLOR);
        if (color != null) {
            textView.setTextColor((Integer) color);
        }
    }
}
