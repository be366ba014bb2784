/*
 * Robolectric tests of the year screen. With a login whose zodiac field is 78, the result text
 * comes from the child keyed 78 of the database node that en/Year names. Burmese is expected to
 * read different text that still ends in the zodiac.
 */
package com.privonix.futurecare.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.privonix.futurecare.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YearActivityTest {

    @Before
    public void login() {
        // Each test needs a stored login, because the screen takes zodiac 78 from it.
        Screens.prefs().setLogin(Screens.LOGIN);
    }

    @Test
    public void showsTheEntryOfTheZodiacInTheNodeThatYearNames() throws Exception {
        assertEquals("Reading 78", Screens.open(YearActivity.class).resultView.getText().toString());

        // Points en/Year at en/js and gives en/js/78 its own text, so a pass shows that the screen
        // follows the pointer before keying by zodiac.
        Screens.database("en/Year", "en/js", "en/js/78", "Other node 78");
        assertEquals("Other node 78", Screens.open(YearActivity.class).resultView.getText().toString());
    }

    @Test
    public void burmeseReadsTheRootYear() {
        Screens.prefs().setLanguage("my");
        String text = Screens.open(YearActivity.class).resultView.getText().toString();
        // The Burmese text is only checked for its zodiac suffix and for not starting with the
        // English "Reading".
        assertTrue(text.endsWith(" 78") && !text.startsWith("Reading"));
    }
}
