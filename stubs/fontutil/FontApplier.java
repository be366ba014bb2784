// Stand-in for a font helper library, which no registry here serves.
package fontutil;

import android.graphics.Typeface;
import android.widget.TextView;

public class FontApplier {
    public void apply(TextView view, Typeface typeface) {
        view.setTypeface(typeface);
    }
}
