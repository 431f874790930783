/*
 * Tests ChangeSkinActivity, which saves the chosen charge-screen skin through
 * TyuPreferenceManager, marks its swatch as selected, swaps the preview drawable and finishes
 * after a short delay. A new activity reads the stored name back and selects the matching swatch.
 */
package com.belvatro.safe.battery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.ImageView;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ChangeSkinActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void pickedSkinIsSavedShownAndKeptOnReopening() {
        ChangeSkinActivity activity = Robolectric.buildActivity(ChangeSkinActivity.class).setup().get();
        // The stored default is blue.
        assertTrue(activity.findViewById(R.id.skin_blue).isSelected());
        ImageView preview = (ImageView) activity.findViewById(R.id.preview_skin);
        assertEquals(R.drawable.screen_set_blue_icon, shadowOf(preview.getDrawable()).getCreatedFromResId());

        // The selected swatch does nothing.
        activity.findViewById(R.id.skin_blue).performClick();
        // Advancing the looper by a second runs any delayed finish; clicking the swatch that is
        // already selected queues none.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(activity.isFinishing());

        // Clicking another swatch saves it and updates the swatches and the preview at once; the
        // finish is delayed, and it has run after one more second of looper time.
        activity.findViewById(R.id.skin_green).performClick();
        assertEquals("green", TyuPreferenceManager.getCurrentChargeScreenName(context));
        assertTrue(activity.findViewById(R.id.skin_green).isSelected());
        assertFalse(activity.findViewById(R.id.skin_blue).isSelected());
        assertEquals(R.drawable.screen_set_green_icon, shadowOf(preview.getDrawable()).getCreatedFromResId());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());

        // A new activity reads green back from storage and selects that swatch.
        ChangeSkinActivity reopened = Robolectric.buildActivity(ChangeSkinActivity.class).setup().get();
        assertTrue(reopened.findViewById(R.id.skin_green).isSelected());
    }
}
