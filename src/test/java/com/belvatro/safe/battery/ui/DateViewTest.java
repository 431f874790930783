/*
 * Tests DateView, a clock made of ImageViews whose drawables are per-skin images named
 * time_<skin>_<digit>, with time_<skin>_dot for the colon. It reads the skin when constructed, and
 * on each ACTION_TIME_TICK it redraws while its timeEnabled field is true, taking up any change to
 * skinName. After unregisterTimeReceiver, ticks no longer reach it.
 */
package com.belvatro.safe.battery.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class DateViewTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Returns the resource id the ImageView's drawable was created from, so it can be compared
     * with a digit's id.
     */
    private static int shown(DateView view, int id) {
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Looks up R.drawable.time_<skin>_<d> by reflection; an unknown skin or digit throws
     * NoSuchFieldException.
     */
    private static int digit(String skin, int d) throws Exception {
        return R.drawable.class.getField("time_" + skin + "_" + d).getInt(null);
    }

    @SuppressWarnings("deprecation")
    @Test
    public void clockShowsTheTimeInTheSkinsDigitsAndFollowsTimeBroadcasts() throws Exception {
        TyuPreferenceManager.setCurrentChargeScreenName(context, "pink");
        Date before = new Date();
        DateView view = new DateView(context, Robolectric.buildAttributeSet().build());
        Date after = new Date();
        // The view read the clock between the two readings, so it shows one of them.
        Date now = shown(view, R.id.date_minutes_ones) == digit("pink", before.getMinutes() % 10) ? before : after;
        // Hours and minutes are split into digits, so 14:07 gives 1 for the hours tens and 7 for
        // the minutes ones.
        assertEquals(digit("pink", now.getHours() / 10), shown(view, R.id.date_hours_tens));
        assertEquals(digit("pink", now.getMinutes() % 10), shown(view, R.id.date_minutes_ones));
        assertEquals(R.drawable.time_pink_dot, shown(view, R.id.date_colon));

        // A changed skin shows on the next tick; with the clock off, ticks change nothing.
        view.skinName = "yellow";
        view.timeEnabled = false;
        context.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.time_pink_dot, shown(view, R.id.date_colon));
        view.timeEnabled = true;
        context.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.time_yellow_dot, shown(view, R.id.date_colon));

        // timeEnabled is still true, so the yellow dot staying after this tick shows that the
        // receiver is really gone.
        view.unregisterTimeReceiver();
        view.skinName = "green";
        context.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.time_yellow_dot, shown(view, R.id.date_colon));
    }
}
