/*
 * Tests the settings screen and the colour picker the way a user moves between them. Each screen
 * is built from the intent the previous one started, so navigation is followed through real
 * intents. Choices land in "InAppData", are shown again when settings is rebuilt, and reach a
 * reader built from the back intent of settings. The preference, reader, drawer and intent helpers
 * come from DisplayActivityTest.
 */
package com.dratero.moby_dick_sqebooksq;

import static com.dratero.moby_dick_sqebooksq.DisplayActivityTest.nextStarted;
import static com.dratero.moby_dick_sqebooksq.DisplayActivityTest.prefs;
import static com.dratero.moby_dick_sqebooksq.DisplayActivityTest.reader;
import static com.dratero.moby_dick_sqebooksq.DisplayActivityTest.select;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.colorpickerpreference.ColorPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNavigateUp.class)
public class SettingActivityTest {

    /**
     * 100 ms of looper time lets callbacks posted after a spinner selection run.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Fails at once if the intent targets another class, then fully sets up the activity from that
     * same intent, so extras such as Flag arrive as they would when started for real.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The reader's drawer item settings. */
    static SettingActivity openSettings(DisplayActivity reader) {
        select(reader, R.id.settings);
        return open(SettingActivity.class, nextStarted(reader));
    }

    /**
     * The choice is stored from the spinner's selection callback, so idle() runs before anything
     * is asserted.
     */
    static void pick(Activity activity, int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        idle();
    }

    static int position(Activity activity, int spinnerId) {
        return ((Spinner) activity.findViewById(spinnerId)).getSelectedItemPosition();
    }

    /**
     * Back on these screens navigates up through ShadowNavigateUp. The started parent intent is
     * returned so the next screen can be built from it.
     */
    static Intent back(Activity activity) {
        activity.onBackPressed();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Colour previews and reader backgrounds are ColorDrawables; the cast fails on any other
     * background.
     */
    static int background(Activity activity, int id) {
        return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
    }

    /**
     * Colours are stored as decimal strings, and parseInt gives back the ARGB int, which is
     * negative for any opaque colour.
     */
    static int stored(String key) {
        return Integer.parseInt(prefs().getString(key, null));
    }

    /** A touch on the palette at a fraction of its width and height. */
    static void touch(ColorPickerViewActivity picker, float x, float y) {
        ColorPickerView palette = picker.findViewById(R.id.colorPickerView);
        // Only ACTION_DOWN is sent. ColorPickerView picks on every touch event it gets inside its
        // bounds, so one down is a complete pick.
        palette.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                x * palette.getWidth(), y * palette.getHeight(), 0));
    }

    /** Settings in custom read mode, then the colour row for the given flag. */
    static ColorPickerViewActivity openPicker(SettingActivity settings, int rowId, String flag) {
        // The row's click starts the picker. Its Flag extra selects the colour being edited: "1"
        // for font and "2" for background.
        settings.findViewById(rowId).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(flag, intent.getStringExtra("Flag"));
        return open(ColorPickerViewActivity.class, intent);
    }

    @Test
    public void fontSizeChoiceIsStoredAndReachesTheReader() {
        DisplayActivity reader = reader();
        // Two increases from 18 store the size "22". Spinner position p stands for size 14 + 2p,
        // so 22 is position 4, 26 is position 6, and the default index 2 is 18.
        select(reader, R.id.font_increase);
        select(reader, R.id.font_increase);
        SettingActivity settings = openSettings(reader);
        // Restored from the stored size "22", not from the stored index 2.
        assertEquals(4, position(settings, R.id.spinnerFontSize));

        // Picking stores both the size and the spinner position.
        pick(settings, R.id.spinnerFontSize, 6);
        assertEquals("26", prefs().getString("FontSize", null));
        assertEquals("6", prefs().getString("FontSizeSpinnerIndex", null));

        // The reader built from the back intent of settings reads the new size on creation.
        DisplayActivity after = open(DisplayActivity.class, back(settings));
        assertEquals(26f, ((TextView) after.findViewById(R.id.txtDisplayContent)).getTextSize(), 0.01f);
    }

    @Test
    public void fontStyleChoiceIsStoredAndReachesTheReader() {
        SettingActivity settings = openSettings(reader());
        assertEquals(0, position(settings, R.id.spinnerFontFormat));
        // Index 2 is italic in the reader, and the rebuilt settings screen restores position 2.
        pick(settings, R.id.spinnerFontFormat, 2);
        assertEquals("2", prefs().getString("FontFormatSpinnerIndex", null));

        DisplayActivity after = open(DisplayActivity.class, back(settings));
        assertEquals(Typeface.ITALIC, DisplayActivityTest.style(after.findViewById(R.id.txtDisplayContent)));
        assertEquals(2, position(openSettings(after), R.id.spinnerFontFormat));
    }

    @Test
    public void readModesStorePresetsAndOnlyCustomShowsTheColourRows() {
        SettingActivity settings = openSettings(reader());
        // Row m holds {font colour, background colour} stored for read mode m. Mode 10 is the
        // custom mode and is expected to keep the pair mode 9 left; mode 11 stores the default
        // pair.
        int[][] presets = {{-1, -16777216}, {-64755, -16777216}, {-4329019, -16777216},
                {-5368, -16777216}, {-16777216, -1}, {-9028077, -3610}, {-1, -8816264},
                {-16777216, -4065537}, {-16777216, -1707521}, {-16777216, -16524},
                {-16777216, -16524}, {-1, -16777216}};
        int[] rows = {R.id.llFontColor, R.id.llSpaceFontColor, R.id.llBGColor, R.id.llSpaceBGColor};
        // Modes are picked in order, and the expectation for mode 10 depends on that.
        for (int mode = 0; mode < presets.length; mode++) {
            pick(settings, R.id.spinnerReadMode, mode);
            assertEquals("" + mode, prefs().getString("ReadModeSpinnerIndex", null));
            assertEquals("font " + mode, presets[mode][0], stored("FontColor"));
            assertEquals("background " + mode, presets[mode][1], stored("BGColor"));
            for (int row : rows) {
                // Only mode 10 shows the four colour rows. Every other mode sets them INVISIBLE,
                // which keeps their space in the layout.
                assertEquals(mode == 10 ? View.VISIBLE : View.INVISIBLE, settings.findViewById(row).getVisibility());
            }
        }

        // After mode 5 is picked, a reader and then a new settings screen are built from back
        // intents. The spinner and both previews are restored from storage.
        pick(settings, R.id.spinnerReadMode, 5);
        SettingActivity reopened = openSettings(open(DisplayActivity.class, back(settings)));
        assertEquals(5, position(reopened, R.id.spinnerReadMode));
        assertEquals(-9028077, background(reopened, R.id.fontColorLinearLayout));
        assertEquals(-3610, background(reopened, R.id.bGColorLinearLayout));
    }

    @Test
    public void pickedColoursAreStoredPreviewedAndDrawnByTheReader() {
        SettingActivity settings = openSettings(reader());
        // Custom mode 10 first, so the colour rows are shown and can be clicked.
        pick(settings, R.id.spinnerReadMode, 10);

        ColorPickerViewActivity fontPicker = openPicker(settings, R.id.llFontColor, "1");
        // A point near the corner of the palette is fully transparent and ignored, so the font
        // colour stays at -1, the value it held before the touch.
        touch(fontPicker, 0.02f, 0.02f);
        assertEquals("a transparent corner stores nothing", -1, stored("FontColor"));
        // A point inside the palette gives an opaque colour. It is stored in full, shown on the
        // flag as "#" plus six hex digits of RGB, and used as the flag's background.
        touch(fontPicker, 0.9f, 0.52f);
        int font = stored("FontColor");
        assertEquals(0xFF, Color.alpha(font));
        assertEquals(String.format("#%06X", font & 0xFFFFFF),
                ((TextView) fontPicker.findViewById(R.id.flag_color_code)).getText().toString());
        assertEquals(font, background(fontPicker, R.id.flag_color_layout));
        // Picking the font colour leaves the background colour alone.
        assertEquals(-16777216, stored("BGColor"));

        // Back from the picker rebuilds settings, and its preview shows the picked font colour.
        settings = open(SettingActivity.class, back(fontPicker));
        assertEquals(font, background(settings, R.id.fontColorLinearLayout));

        ColorPickerViewActivity backgroundPicker = openPicker(settings, R.id.llBGColor, "2");
        // A different palette point gives a different background colour, and the font colour is
        // unchanged.
        touch(backgroundPicker, 0.1f, 0.5f);
        int backgroundColour = stored("BGColor");
        assertNotEquals(font, backgroundColour);
        assertEquals(font, stored("FontColor"));
        settings = open(SettingActivity.class, back(backgroundPicker));
        assertEquals(backgroundColour, background(settings, R.id.bGColorLinearLayout));

        // The reader built from the back intent of settings draws both picked colours.
        DisplayActivity after = open(DisplayActivity.class, back(settings));
        assertEquals(font, ((TextView) after.findViewById(R.id.txtDisplayContent)).getCurrentTextColor());
        assertEquals(backgroundColour, background(after, R.id.layout_background));
    }

    @Test
    public void equalFontAndBackgroundColoursAreResetOnBack() {
        SettingActivity settings = openSettings(reader());
        pick(settings, R.id.spinnerReadMode, 10);
        ColorPickerViewActivity fontPicker = openPicker(settings, R.id.llFontColor, "1");
        // The same palette point in both pickers stores equal font and background colours.
        touch(fontPicker, 0.5f, 0.9f);
        settings = open(SettingActivity.class, back(fontPicker));
        ColorPickerViewActivity backgroundPicker = openPicker(settings, R.id.llBGColor, "2");
        touch(backgroundPicker, 0.5f, 0.9f);
        assertEquals(stored("FontColor"), stored("BGColor"));

        // On the way back to the reader, equal colours bring a toast and a reset to the default
        // pair: font -1 (white) on background -16777216 (black).
        settings = open(SettingActivity.class, back(backgroundPicker));
        DisplayActivity after = open(DisplayActivity.class, back(settings));
        assertEquals("Selected Font Color & Back Ground Color is same. This is not Human Readable. "
                + "Resetting it to Default Read Mode", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, ((TextView) after.findViewById(R.id.txtDisplayContent)).getCurrentTextColor());
        assertEquals(-16777216, background(after, R.id.layout_background));
    }
}
