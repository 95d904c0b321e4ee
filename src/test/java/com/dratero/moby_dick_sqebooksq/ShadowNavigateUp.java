/*
 * Replaces Activity.navigateUpTo wherever a test class names this shadow. The up intent is started
 * with CLEAR_TOP and the activity finishes, so tests can read the parent from
 * getNextStartedActivity.
 */
package com.dratero.moby_dick_sqebooksq;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** Activity.navigateUpTo as a device does it, which Robolectric leaves unshadowed. */
@Implements(Activity.class)
public class ShadowNavigateUp extends ShadowActivity {
    @Implementation
    protected boolean navigateUpTo(Intent upIntent) {
        realActivity.startActivity(new Intent(upIntent).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        realActivity.finish();
        return true;
    }
}
