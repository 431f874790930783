/*
 * Exercises the share chooser. It resolves ACTION_SEND text/plain handlers through PackageManager,
 * launches a single match directly, lists several by label, and shows a message when none match.
 * addTarget registers a ResolveInfo with the shadow package manager for an intent equal to the one
 * share() builds. start() launches the chooser with that intent and a text extra. Because the
 * match is made on the intent, addTarget must keep the same action and type that the chooser
 * queries.
 */
package com.belvatro.safe.battery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.belvatro.safe.battery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ShareResolverActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static Intent share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        return intent;
    }

    private void addTarget(String pkg, String label) {
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.applicationInfo = new ApplicationInfo();
        ri.activityInfo.applicationInfo.packageName = pkg;
        ri.activityInfo.packageName = pkg;
        // The component class is pkg + ".Send", which is what the tests compare the launched
        // intent against.
        ri.activityInfo.name = pkg + ".Send";
        // nonLocalizedLabel is the name the list shows for the target.
        ri.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(share(), ri);
    }

    private ShareResolverActivity start() {
        Intent intent = share().setClass(context, ShareResolverActivity.class)
                .putExtra(Intent.EXTRA_TEXT, "http://example.org");
        return Robolectric.buildActivity(ShareResolverActivity.class, intent).setup().get();
    }

    @Test
    public void oneTargetIsLaunchedDirectly() {
        addTarget("org.example.mail", "邮件");
        ShareResolverActivity activity = start();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("org.example.mail.Send", next.getComponent().getClassName());
        // The launched intent carries the original EXTRA_TEXT, and the chooser finishes.
        assertEquals("http://example.org", next.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void severalTargetsAreListedByNameAndTheChosenOneLaunched() {
        addTarget("org.example.sms", "短信");
        addTarget("org.example.chat", "聊天");
        ShareResolverActivity activity = start();
        ShadowLooper.idleMainLooper();
        // alertController is read directly because the test is in the same package. The idle
        // before it lets the list be populated.
        ListView list = activity.alertController.getListView();
        assertEquals(2, list.getAdapter().getCount());
        // Targets appear in the order they were registered, so the first one added is at position
        // 0.
        TextView first = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.text1);
        assertEquals("短信", first.getText().toString());

        // Clicking position 1 launches the second target registered and finishes the chooser.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        String chosen = "org.example.chat.Send";
        assertEquals(chosen, next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noTargetShowsTheMessage() {
        ShareResolverActivity activity = start();
        TextView message = (TextView) activity.findViewById(R.id.message);
        assertEquals("没有应用程序可执行此操作。", message.getText().toString());
        // With no match, only the message is shown, and no activity is started.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
