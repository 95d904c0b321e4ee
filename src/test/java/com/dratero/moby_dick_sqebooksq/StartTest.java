/*
 * Checks a first launch from empty preferences. MainActivity writes the default reading settings
 * and draws its screen in the stored background colour, and a tap starts the reader, which is then
 * built from that intent. The text helper is shared by the other test classes.
 */
package com.dratero.moby_dick_sqebooksq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start: MainActivity, the launcher, and a tap through to the reader. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunWritesDefaultsAndTapOpensReaderAtPageOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        SharedPreferences prefs = main.getSharedPreferences("InAppData", 0);
        // Every value is a string, with colours as decimal ARGB: font -1 (white) on background
        // -16777216 (black), and size 18 at spinner index 2.
        String[][] defaults = {{"Title", "EXTRACTS."}, {"PageNo", "1"}, {"FontSize", "18"},
                {"FontSizeSpinnerIndex", "2"}, {"FontColor", "-1"}, {"BGColor", "-16777216"},
                {"ReadModeSpinnerIndex", "0"}, {"FontFormatSpinnerIndex", "0"}};
        for (String[] entry : defaults) {
            // The key serves as the failure message, naming the default that differs.
            assertEquals(entry[0], entry[1], prefs.getString(entry[0], null));
        }
        // The launch screen is drawn in the saved background colour.
        ColorDrawable background = (ColorDrawable) main.findViewById(R.id.rlMainImage).getBackground();
        assertEquals(-16777216, background.getColor());

        main.findViewById(R.id.rlMainImage).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(DisplayActivity.class.getName(), started.getComponent().getClassName());

        // Built from MainActivity's own intent, so the reader opens at the first page,
        // "EXTRACTS.".
        DisplayActivity display = Robolectric.buildActivity(DisplayActivity.class, started).setup().get();
        assertEquals("EXTRACTS.", text(display, R.id.txtDisplayTitle));
        assertEquals("1", text(display, R.id.tvPageNo));
        // C_1.txt without its first line, each kept line indented as its own paragraph.
        assertEquals("\n\t\tEXTRACTS.\n\n\t\tPage 1.\n", text(display, R.id.txtDisplayContent));
    }

    /**
     * Casts to TextView, so the id must name one; returns its text as a plain String.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
