/*
 * Follows the chapter index end to end. The list has 138 entries, and tapping the third starts the
 * reader at that chapter's first page. The reader built from that very intent shows and stores the
 * page, and reading continues from it.
 */
package com.dratero.moby_dick_sqebooksq;

import static com.dratero.moby_dick_sqebooksq.StartTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {

    @Test
    public void tapOnAChapterOpensTheReaderThereAndReadingGoesOn() {
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        assertEquals("All Chapters", ((Toolbar) index.findViewById(R.id.toolbar)).getTitle());
        ListView list = index.findViewById(R.id.list);
        // Position 2 is CHAPTER I; each bound row view carries an animation.
        assertEquals(138, list.getAdapter().getCount());
        TextView row = list.getAdapter().getView(2, null, list).findViewById(R.id.title);
        assertEquals("CHAPTER I. LOOMINGS", row.getText().toString());
        assertNotNull(row.getAnimation());

        // The tap's intent asks for page "6" with CLEAR_TOP. This agrees with DisplayActivityTest,
        // where "EXTRACTS." runs through page 5.
        list.performItemClick(row, 2, list.getItemIdAtPosition(2));
        Intent started = shadowOf(index).getNextStartedActivity();
        assertEquals(DisplayActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("6", started.getStringExtra("PageNo"));

        DisplayActivity reader = Robolectric.buildActivity(DisplayActivity.class, started).setup().get();
        assertEquals("CHAPTER I. LOOMINGS", text(reader, R.id.txtDisplayTitle));
        assertEquals("6", text(reader, R.id.tvPageNo));
        // Opening the reader from the index also commits the page, so later launches resume there.
        assertEquals("6", DisplayActivityTest.prefs().getString("PageNo", null));
        reader.findViewById(R.id.btnNext).performClick();
        assertEquals("7", text(reader, R.id.tvPageNo));
        assertEquals("CHAPTER I. LOOMINGS", text(reader, R.id.txtDisplayTitle));
    }
}
