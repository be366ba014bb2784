// Stand-in for a Zawgyi to Unicode converter, which no registry here serves; it hands the work
// on to myanmar-tools.
package textconvert;

import com.google.myanmartools.TransliterateZ2U;

public class TextConverter {
    private static final TransliterateZ2U CONVERTER = new TransliterateZ2U("Zawgyi to Unicode");

    public static String convert(String text) {
        return CONVERTER.convert(text);
    }
}
