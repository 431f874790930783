/*
 * Follows a skin choice from end to end. Main's skin button starts ChangeSkinActivity with an
 * intent, and that intent is used to build it. Pink is picked there, and when main restarts its
 * one-key button takes the pink background.
 */
package com.belvatro.safe.battery.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.belvatro.safe.battery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SkinOnMainTest {
    @Test
    public void pickedSkinIsAppliedOnMain() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The same view instance is checked after the restart. Main must therefore apply the skin
        // to its existing views when it comes back.
        View oneKey = main.get().findViewById(R.id.btn_one_key);
        main.get().findViewById(R.id.skin_button).performClick();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        // Main is paused and stopped as if covered by the skin screen. The later restart, start
        // and resume lets it pick up the change.
        main.pause().stop();
        ChangeSkinActivity skin = Robolectric.buildActivity(ChangeSkinActivity.class, next).setup().get();
        skin.findViewById(R.id.skin_pink).performClick();
        // A one-second idle lets delayed work from the pick run before main restarts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        main.restart().start().resume();
        // getCreatedFromResId names the drawable resource the background was built from.
        assertEquals(R.drawable.btn_one_key_pink, shadowOf(oneKey.getBackground()).getCreatedFromResId());
    }
}
