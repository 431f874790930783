/*
 * Exercises the settings-center screen: checkbox rows and the TyuPreferenceManager flags behind
 * them, link rows that start other screens, ringtone picking, and the messenger link to
 * BatteryInfoService. It also covers turning that service off, the title bar's drawing and the
 * overflow popup. Every row sits in a container whose item_layout holds a check box and a
 * description, and the helpers read those by container id. open() builds a fresh activity and
 * idles. Preferences persist across open() calls within one test, which the reopen checks rely on.
 */
package com.belvatro.safe.battery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.services.BatteryInfoService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SetCenterActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private SetCenterActivity open() {
        SetCenterActivity activity = Robolectric.buildActivity(SetCenterActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static View row(Activity activity, int container) {
        return activity.findViewById(container).findViewById(R.id.item_layout);
    }

    private static boolean checked(Activity activity, int container) {
        return ((CheckBox) row(activity, container).findViewById(R.id.check)).isChecked();
    }

    private static String desc(Activity activity, int container) {
        return ((TextView) row(activity, container).findViewById(R.id.freeze_sys_item_desc)).getText().toString();
    }

    @Test
    public void switchRowsWritePreferencesThatSurviveReopening() {
        SetCenterActivity activity = open();
        // Each of the seven rows is flipped once, and its state before the click is recorded. This
        // keeps the test independent of the default values.
        int[] rows = {R.id.notification_bar_container, R.id.sound_container, R.id.low_power_container,
                R.id.auto_start_container, R.id.screen_saver_container, R.id.user_habit_container,
                R.id.night_not_disturb_container};
        boolean[] before = new boolean[rows.length];
        for (int i = 0; i < rows.length; i++) {
            before[i] = checked(activity, rows[i]);
            row(activity, rows[i]).performClick();
            assertEquals(!before[i], checked(activity, rows[i]));
        }
        // After one flip, both descriptions show the off text. The later second flip makes
        // isNotificationShow true, which shows the notification row started on.
        assertEquals("关闭", desc(activity, R.id.notification_bar_container));
        assertEquals("关闭", desc(activity, R.id.sound_container));
        assertEquals(!before[0], TyuPreferenceManager.isNotificationShow(context));
        assertEquals(!before[1], TyuPreferenceManager.isNotificationSound(context));
        assertEquals(!before[2], TyuPreferenceManager.isLowPowerProtect(context));
        // The low-power row drives two preferences at once: isLowPowerProtect and
        // isAutoChangeModelNotifi both follow it.
        assertEquals(!before[2], TyuPreferenceManager.isAutoChangeModelNotifi(context));
        assertEquals(!before[3], TyuPreferenceManager.isAutoStart(context));
        assertEquals(!before[4], TyuPreferenceManager.isAutoShowScreenSavers(context));
        assertEquals(!before[5], TyuPreferenceManager.isUserHabitOpen(context));
        assertEquals(!before[6], TyuPreferenceManager.isNotificationSoundNoTrouble(context));
        // The ringtone choice follows the sound switch.
        assertFalse(row(activity, R.id.sound_pick_container).hasOnClickListeners());

        // A new activity reads the flipped preferences back into its check boxes and descriptions.
        SetCenterActivity reopened = open();
        for (int i = 0; i < rows.length; i++) {
            assertEquals(!before[i], checked(reopened, rows[i]));
        }
        assertEquals("关闭", desc(reopened, R.id.notification_bar_container));
        row(reopened, R.id.notification_bar_container).performClick();
        assertTrue(TyuPreferenceManager.isNotificationShow(context));
        assertEquals("开启", desc(reopened, R.id.notification_bar_container));
    }

    @Test
    public void linkRowsOpenTheirScreensAndTheRingtonePick() {
        SetCenterActivity activity = open();
        row(activity, R.id.mode_container).performClick();
        assertEquals(SavingModeSetActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        row(activity, R.id.tips_container).performClick();
        assertEquals(MaintenanceTipsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        row(activity, R.id.statistics_container).performClick();
        assertEquals(EnergyConsumptionStatisticsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        row(activity, R.id.sound_pick_container).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, pick.getAction());
        Uri picked = Uri.parse("content://media/internal/audio/media/7");
        // Registers media info for the picked URI, so a shadow MediaPlayer given this URI as a
        // data source treats it as known media.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, picked), new ShadowMediaPlayer.MediaInfo());
        // Delivers the picker result to the activity's result handler. The chosen URI is then
        // stored as its string form.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, picked));
        assertEquals(picked.toString(), TyuPreferenceManager.getNotificationSound(context));
    }

    @Test
    public void switchesReachTheBatteryServiceThroughItsMessenger() {
        final List<Integer> received = new ArrayList<>();
        // Collects each message's what. Delivery happens only when the main looper is idled, as
        // done after the two clicks.
        Messenger service = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                received.add(msg.what);
            }
        });
        ComponentName name = new ComponentName(context, BatteryInfoService.class);
        // The ActivityManager shadow reports BatteryInfoService as running. bindService to that
        // component then hands back this messenger's binder, so the activity connects on setup.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = name;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(running));
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(name, service.getBinder());

        SetCenterActivity activity = open();
        assertTrue(activity.bound);
        row(activity, R.id.notification_bar_container).performClick();
        row(activity, R.id.notification_bar_container).performClick();
        ShadowLooper.idleMainLooper();
        // The messages arrive in click order: the first click sends 12 and the second sends 11.
        assertEquals(java.util.Arrays.asList(12, 11), received);
    }

    @Test
    public void turningTheServiceOffSavesTheSwitchesAndClosesWithOk() {
        // The service is on and the notice flag is true, so the saved status below carries "true"
        // in slot 3.
        TyuPreferenceManager.setOpenBatteryService(context, true);
        TyuPreferenceManager.setAutoChangeModelNotifi(context, true);
        SetCenterActivity activity = open();
        // feedback_button shows a confirmation, and its button1 turns the service off.
        activity.findViewById(R.id.feedback_button).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.button1).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(TyuPreferenceManager.isOpenBatteryService(context));
        assertFalse(TyuPreferenceManager.isLowPowerProtect(context));
        // The status saved before exit is a comma-separated list of six values.
        String[] saved = TyuPreferenceManager.getBeforeExitServiceStatus(context).split(",");
        assertEquals(6, saved.length);
        // Slot 3 is the low-power switch notice that MainActivity restores with setAutoChangeModelNotifi.
        assertEquals("true", saved[3]);
        // The service is stopped through stopService, and the screen closes with RESULT_OK.
        assertEquals(BatteryInfoService.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        SetCenterActivity reopened = open();
        // With the service off, the reopened screen gives the notification row no click listener.
        assertFalse(row(reopened, R.id.notification_bar_container).hasOnClickListeners());
        // Off: the button does nothing.
        reopened.findViewById(R.id.feedback_button).performClick();
        // ShadowDialog was not reset, so the latest dialog still being the old confirmation shows
        // that no new dialog appeared.
        assertEquals(confirm, ShadowDialog.getLatestDialog());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void titleBarLogoAndPopupButtonStandApartFromTheBar() {
        SetCenterActivity activity = open();
        View arrow = activity.findViewById(R.id.arrow_button);
        // The bar color comes from the arrow's parent background. That background must be a
        // ColorDrawable, or the cast throws.
        int bar = ((ColorDrawable) ((View) arrow.getParent()).getBackground()).getColor();
        for (View image : new View[] {arrow, activity.findViewById(R.id.logo_view)}) {
            assertNotEquals(bar, ((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap().getPixel(1, 1));
        }
    }

    private View popupItem(SetCenterActivity activity, int id) {
        activity.findViewById(R.id.arrow_button).performClick();
        // The latest popup is taken from the shadow application. Clicking an item must also
        // dismiss the popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View item = popup.getContentView().findViewById(id);
        item.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(popup.isShowing());
        return item;
    }

    @Test
    public void popupEmptyFeedbackIsRefusedAndShareHelpAboutOpen() {
        SetCenterActivity activity = open();
        popupItem(activity, R.id.popup_battery_state);
        Dialog feedback = ShadowDialog.getLatestDialog();
        ((EditText) feedback.findViewById(R.id.comment_title)).setText("me@example.org");
        feedback.findViewById(R.id.button1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("me@example.org", TyuPreferenceManager.getCommentTitle(context));

        popupItem(activity, R.id.popup_battery_stats);
        // popup_battery_stats starts ShareResolverActivity with ACTION_SEND and a text extra.
        // popup_operation_guide starts an ACTION_VIEW intent.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareResolverActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getStringExtra(Intent.EXTRA_TEXT));

        popupItem(activity, R.id.popup_operation_guide);
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());

        popupItem(activity, R.id.popup_provide_feedback);
        // popup_provide_feedback shows a dialog with version text and starts no activity.
        Dialog about = ShadowDialog.getLatestDialog();
        String version = ((TextView) about.findViewById(R.id.version)).getText().toString();
        assertTrue(version, version.startsWith("版本："));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
