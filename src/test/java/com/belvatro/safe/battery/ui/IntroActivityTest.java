/*
 * Checks the guide pager: it starts empty, and once two pages are injected only the last page's
 * enter button is shown. Tapping that button starts the main screen and finishes the guide.
 */
package com.belvatro.safe.battery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.belvatro.safe.battery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    /**
     * The app ships no guide images (guideImageIds is empty), so the pager starts empty; given two,
     * only the last page's enter button shows, and it goes to the main screen.
     */
    @Test
    public void lastPageEntersTheMainScreen() {
        IntroActivity activity = Robolectric.setupActivity(IntroActivity.class);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vPager);
        assertEquals(0, pager.getAdapter().getCount());

        // The image array is swapped by reflection and the adapter notified, so the pager rebuilds
        // with two pages.
        ReflectionHelpers.setField(activity, "guideImageIds",
                new int[] {R.drawable.icon_maintenance_tips1, R.drawable.icon_maintenance_tips2});
        pager.getAdapter().notifyDataSetChanged();
        // Moving to page 1 makes the pager create and lay out both pages, which the next lines
        // read as its first and last children.
        pager.setCurrentItem(1);
        View last = pager.getChildAt(pager.getChildCount() - 1);
        assertEquals(View.GONE, pager.getChildAt(0).findViewById(R.id.img_enter_main).getVisibility());
        last.findViewById(R.id.img_enter_main).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The guide finishes itself after starting the main screen, so back does not return to it.
        assertTrue(activity.isFinishing());
    }
}
