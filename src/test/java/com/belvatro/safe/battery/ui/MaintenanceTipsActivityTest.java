/*
 * Tests of the six-page maintenance tips pager. tapLastLink shows the last page, checks the
 * indicator and the title, and calls the single clickable span in its summary. Whether that link
 * starts an installed launcher activity or a view intent depends on what the shadow package
 * manager holds. A separate test checks that swiping away and back leaves only the current page
 * and its neighbour.
 */
package com.belvatro.safe.battery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.belvatro.safe.battery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MaintenanceTipsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Shows the last of the six pages and taps the link in its summary. */
    private MaintenanceTipsActivity tapLastLink() {
        MaintenanceTipsActivity activity = Robolectric.setupActivity(MaintenanceTipsActivity.class);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewPager);
        assertEquals(6, pager.getAdapter().getCount());
        pager.setCurrentItem(5);
        Object indicator = activity.findViewById(R.id.gl_intro_indicator);
        // The indicator's private selected index is read by reflection to check that it follows
        // the pager.
        assertEquals(5, (int) ReflectionHelpers.getField(indicator, "selectedIndex"));
        // Pages are tagged with their position, which is how the last one is found.
        View page = pager.findViewWithTag(5);
        assertEquals(app.getString(R.string.txt_maintanance_tips_title6),
                ((TextView) page.findViewById(R.id.tips_page_title)).getText().toString());
        Spanned summary = (Spanned) ((TextView) page.findViewById(R.id.tips_page_summary)).getText();
        ClickableSpan[] links = summary.getSpans(0, summary.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        // Calling the span's onClick directly stands in for a tap on the link text.
        links[0].onClick(page);
        return activity;
    }

    @Test
    public void lastPageLinkOpensTheWebPageWhenTheAppIsMissing() {
        // With no launcher activity for the package, the link falls back to a view intent for the
        // web address.
        Intent started = shadowOf(tapLastLink()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("http://m.vendor.example/index.php/Index/index_view/id/1", started.getDataString());
    }

    @Test
    public void lastPageLinkLaunchesTheInstalledAppOnce() {
        // Registers a launcher activity with a MAIN and LAUNCHER filter, so resolving the
        // package's launch intent finds it.
        ComponentName main = new ComponentName("com.belvatro.safe", "com.belvatro.safe.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
        MaintenanceTipsActivity activity = tapLastLink();
        assertEquals(main, shadowOf(activity).getNextStartedActivity().getComponent());
        // Only one activity is started, with no web page after the app.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void swipingAwayAndBackKeepsOnlyTheNearPages() {
        ViewPager pager = (ViewPager) Robolectric.setupActivity(MaintenanceTipsActivity.class).findViewById(R.id.viewPager);
        for (int i = 1; i < 6; i++)
            pager.setCurrentItem(i, false);
        for (int i = 4; i >= 0; i--)
            pager.setCurrentItem(i, false);
        // page 0 and its one offscreen neighbour, each once
        assertEquals(2, pager.getChildCount());
    }
}
