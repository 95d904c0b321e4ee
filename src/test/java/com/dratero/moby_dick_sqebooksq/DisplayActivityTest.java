/*
 * Robolectric tests of the reader activity. Each test builds a DisplayActivity over the
 * "InAppData" preferences and checks the page it shows, its look, the drawer items and back
 * navigation. The static helpers prefs, reader, select, nextStarted and style are reused by the
 * settings and index tests. With ShadowNavigateUp in place, navigating up starts the parent
 * activity as an intent the test can read, and it also finishes the reader.
 */
package com.dratero.moby_dick_sqebooksq;

import static com.dratero.moby_dick_sqebooksq.StartTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNavigateUp.class)
public class DisplayActivityTest {
    /**
     * The store search address, compared whole. The more-apps drawer item and the btnMore button
     * must both open it.
     */
    static final String STORE_SEARCH = "https://play.google.com/store/search?q=pub:exampledev&c=apps";

    /**
     * Mode 0 is MODE_PRIVATE, the same file and mode the activities use, so reads here see
     * whatever they committed.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("InAppData", 0);
    }

    /**
     * setup() runs create, start, resume and visible, so the layout is measured and its views can
     * be clicked and touched.
     */
    static DisplayActivity reader() {
        return Robolectric.buildActivity(DisplayActivity.class).setup().get();
    }

    /**
     * Fires the drawer menu item as a tap would, then drains the main looper so that work the
     * item's handler posted has run before the test asserts.
     */
    static void select(DisplayActivity reader, int itemId) {
        NavigationView nav = reader.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pops one started intent per call and returns null when the reader started none; that is how
     * the back test checks that nothing was launched.
     */
    static Intent nextStarted(DisplayActivity reader) {
        return shadowOf(reader).getNextStartedActivity();
    }

    /** Runs the drawer's slide, which Robolectric does not draw, to its end. */
    static void settle(DrawerLayout drawer) {
        // Thirty steps of 20 ms give 600 ms of looper time; computeScroll advances the drawer's
        // settling at each step.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    /**
     * A null typeface is counted as NORMAL, so a view still on the default typeface compares equal
     * to Typeface.NORMAL.
     */
    static int style(TextView view) {
        return view.getTypeface() == null ? Typeface.NORMAL : view.getTypeface().getStyle();
    }

    @Test
    public void readsStoredPageWithStoredLook() {
        // Colours are stored as decimal strings of ARGB ints, the same form
        // ColorPickerViewActivity writes.
        int red = -64755;
        int sepia = -3610;
        // commit() runs before the reader is built, so that onCreate reads these values.
        prefs().edit().putString("Title", "CHAPTER I. LOOMINGS").putString("PageNo", "7")
                .putString("FontSize", "22").putString("FontColor", "" + red)
                .putString("BGColor", "" + sepia).putString("FontFormatSpinnerIndex", "3").commit();

        DisplayActivity reader = reader();

        assertEquals("CHAPTER I. LOOMINGS", text(reader, R.id.txtDisplayTitle));
        assertEquals("7", text(reader, R.id.tvPageNo));
        TextView content = reader.findViewById(R.id.txtDisplayContent);
        assertEquals("\n\t\tPage 7.\n", content.getText().toString());
        assertEquals(22f, content.getTextSize(), 0.01f);
        // The font colour reaches both the page text and the page number.
        assertEquals(red, content.getCurrentTextColor());
        assertEquals(red, ((TextView) reader.findViewById(R.id.tvPageNo)).getCurrentTextColor());
        // Format index 3 gives a BOLD_ITALIC body, matching row 3 of the table in
        // fontStylesFollowTheFormatIndex.
        assertEquals(Typeface.BOLD_ITALIC, style(content));
        // The background colour is applied to both the page layout and the toolbar as
        // ColorDrawables; the cast fails the test on any other kind of background.
        assertEquals(sepia, ((ColorDrawable) reader.findViewById(R.id.layout_background).getBackground()).getColor());
        Toolbar toolbar = reader.findViewById(R.id.toolbar);
        assertEquals(sepia, ((ColorDrawable) toolbar.getBackground()).getColor());

        // The drawer icon is tinted with the font colour.
        Drawable icon = toolbar.getNavigationIcon();
        // Draws the icon at 24×24 and samples its centre pixel. The test expects that pixel to
        // equal the font colour exactly, so the tint has to be applied in full.
        Bitmap bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, 24, 24);
        icon.draw(new Canvas(bitmap));
        assertEquals(red, bitmap.getPixel(12, 12));
    }

    @Test
    public void fontStylesFollowTheFormatIndex() {
        DisplayActivity reader = reader();
        TextView content = reader.findViewById(R.id.txtDisplayContent);
        TextView title = reader.findViewById(R.id.txtDisplayTitle);
        // Row i holds {body style, title style} for format index i. The title is bold or stronger
        // except at index 2, where both are italic, and index 4 gives the same styles as index 0.
        int[][] styles = {{Typeface.NORMAL, Typeface.BOLD}, {Typeface.BOLD, Typeface.BOLD},
                {Typeface.ITALIC, Typeface.ITALIC}, {Typeface.BOLD_ITALIC, Typeface.BOLD_ITALIC},
                {Typeface.NORMAL, Typeface.BOLD}};
        for (int index = 0; index < styles.length; index++) {
            // Stores the index and then reapplies it directly on the live activity, without
            // rebuilding it.
            reader.SetSpData("FontFormatSpinnerIndex", "" + index);
            reader.SetFontFormat();
            assertEquals("body " + index, styles[index][0], style(content));
            assertEquals("title " + index, styles[index][1], style(title));
        }
    }

    @Test
    public void nextAndPreviousTurnPagesAndStopAtTheEnds() {
        DisplayActivity reader = reader();
        // Previous on page 1 is refused with a toast, and the stored PageNo stays "1".
        reader.findViewById(R.id.btnPrevious).performClick();
        assertEquals("Sorry, You Are At The Beginning Of The Book", ShadowToast.getTextOfLatestToast());
        assertEquals("1", prefs().getString("PageNo", null));

        // Five Next taps from page 1 reach page 6, which is titled CHAPTER I, and that title is
        // stored. One step back to page 5 brings back "EXTRACTS.", so the title follows the page
        // across a chapter boundary in both directions.
        for (int i = 0; i < 5; i++) {
            reader.findViewById(R.id.btnNext).performClick();
        }
        assertEquals("6", text(reader, R.id.tvPageNo));
        assertEquals("CHAPTER I. LOOMINGS", text(reader, R.id.txtDisplayTitle));
        assertEquals("\n\t\tPage 6.\n", text(reader, R.id.txtDisplayContent));
        assertEquals("CHAPTER I. LOOMINGS", prefs().getString("Title", null));
        reader.findViewById(R.id.btnPrevious).performClick();
        assertEquals("5", prefs().getString("PageNo", null));
        assertEquals("EXTRACTS.", text(reader, R.id.txtDisplayTitle));

        // ReadFile jumps straight to page 284 with its title. Next is refused there, so 284 is
        // treated as the last page.
        reader.ReadFile("284", "EPILOGUE.");
        reader.findViewById(R.id.btnNext).performClick();
        assertEquals("Sorry, You Are At The End Of The Book", ShadowToast.getTextOfLatestToast());
        assertEquals("284", text(reader, R.id.tvPageNo));
    }

    @Test
    public void touchesPassThroughTheGestureFilterToTheButtons() {
        DisplayActivity reader = reader();
        View next = reader.findViewById(R.id.btnNext);
        // Sends a tap at the centre of btnNext, in window coordinates, through the activity's
        // dispatchTouchEvent, so the gesture filter sees it first. The down at time 0 and up at
        // time 50 still reach the button as a click, taking page 1 to page 2.
        int[] at = new int[2];
        next.getLocationInWindow(at);
        float x = at[0] + next.getWidth() / 2f;
        float y = at[1] + next.getHeight() / 2f;
        reader.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        reader.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", text(reader, R.id.tvPageNo));
    }

    @Test
    public void drawerChangesFontSizeInStepsOfTwoWithinBounds() {
        DisplayActivity reader = reader();
        TextView content = reader.findViewById(R.id.txtDisplayContent);
        // The default size 18 (see StartTest) minus 2 gives 16. Three more decreases stop at 14,
        // and ten increases stop at 30, so the size stays within 14 and 30 and moves in steps of
        // 2.
        select(reader, R.id.font_decrease);
        assertEquals("16", prefs().getString("FontSize", null));
        assertEquals(16f, content.getTextSize(), 0.01f);
        for (int i = 0; i < 3; i++) {
            select(reader, R.id.font_decrease);
        }
        assertEquals("14", prefs().getString("FontSize", null));
        for (int i = 0; i < 10; i++) {
            select(reader, R.id.font_increase);
        }
        assertEquals("30", prefs().getString("FontSize", null));
        assertEquals(30f, content.getTextSize(), 0.01f);
    }

    @Test
    public void toolbarIconOpensDrawerAndItemsStartIndexAndSettings() {
        DisplayActivity reader = reader();
        DrawerLayout drawer = reader.findViewById(R.id.drawer_layout);
        Toolbar toolbar = reader.findViewById(R.id.toolbar);
        // The toolbar's navigation button is its ImageButton child, and clicking it is expected to
        // open the drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // The index item starts IndexActivity with CLEAR_TOP and also closes the drawer once the
        // slide settles.
        select(reader, R.id.all_chapters);
        Intent index = nextStarted(reader);
        assertEquals(IndexActivity.class.getName(), index.getComponent().getClassName());
        assertTrue((index.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        select(reader, R.id.settings);
        assertEquals(SettingActivity.class.getName(), nextStarted(reader).getComponent().getClassName());
    }

    @Test
    public void shareRateAndMoreAppsLeaveForTheStore() {
        DisplayActivity reader = reader();
        // The share intent is plain text: the app description, a newline, then the app's store
        // details link.
        select(reader, R.id.share_app);
        Intent share = nextStarted(reader);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(reader.getString(R.string.app_description)
                        + "\nhttp://play.google.com/store/apps/details?id=com.dratero.moby_dick_sqebooksq",
                share.getStringExtra(Intent.EXTRA_TEXT));

        select(reader, R.id.rate_app);
        assertEquals("market://details?id=com.dratero.moby_dick_sqebooksq", nextStarted(reader).getDataString());
        // With checkActivities(true), startActivity throws when nothing resolves the market
        // intent, and the reader reports that with a toast. The check is switched off again so the
        // later starts succeed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        select(reader, R.id.rate_app);
        assertEquals(" Sorry, Not able to open App Page on Play Store.", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        // The drawer item and the btnMore button both open the same store search as ACTION_VIEW.
        select(reader, R.id.more_app);
        assertEquals(STORE_SEARCH, nextStarted(reader).getDataString());
        reader.findViewById(R.id.btnMore).performClick();
        Intent more = nextStarted(reader);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(STORE_SEARCH, more.getDataString());
    }

    @Test
    public void backClosesAnOpenDrawerOnlyThenGoesUpToMain() {
        DisplayActivity reader = reader();
        DrawerLayout drawer = reader.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer without animation, so it is open at once.
        drawer.openDrawer(GravityCompat.START, false);

        // The first back only closes the drawer: no activity is started and the reader keeps
        // running.
        reader.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNull(nextStarted(reader));
        assertFalse(reader.isFinishing());

        // The second back navigates up to MainActivity through ShadowNavigateUp, which also
        // finishes the reader.
        reader.onBackPressed();
        assertEquals(MainActivity.class.getName(), nextStarted(reader).getComponent().getClassName());
        assertTrue(reader.isFinishing());
    }

    @Test
    public void readerMadeAnewAfterIndexJumpResumesFromStoredPage() {
        // A first reader writes the stored state. A second one is built from an index intent for
        // page 6 and advanced to page 7. recreate() rebuilds that activity, and it shows page 7
        // rather than the intent's 6, so the stored page wins over the extra.
        reader();
        Intent fromIndex = new Intent(RuntimeEnvironment.getApplication(), DisplayActivity.class)
                .putExtra("Title", "CHAPTER I. LOOMINGS").putExtra("PageNo", "6");
        ActivityController<DisplayActivity> controller =
                Robolectric.buildActivity(DisplayActivity.class, fromIndex).setup();
        controller.get().findViewById(R.id.btnNext).performClick();

        controller.recreate();
        assertEquals("7", text(controller.get(), R.id.tvPageNo));
        assertEquals("\n\t\tPage 7.\n", text(controller.get(), R.id.txtDisplayContent));
    }
}
