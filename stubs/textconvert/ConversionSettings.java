// Stand-in for a Zawgyi/Unicode detection library, which no registry here serves.
package textconvert;

import android.content.Context;
import android.graphics.Paint;

public class ConversionSettings {
    /** Whether the device shows Unicode Myanmar text, so that Zawgyi text is to be converted. */
    public static class EnabledFlag {
        private static boolean decided;
        private static boolean enabled;

        /** Decides once: a Unicode font draws a stacked consonant as wide as the one consonant. */
        public static void init(Context context) {
            if (decided) return;
            Paint paint = new Paint();
            enabled = paint.measureText("\u1000\u1039\u1000") == paint.measureText("\u1000");
            decided = true;
        }

        public static boolean isEnabled() {
            return enabled;
        }
    }
}
