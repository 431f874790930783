/*
 * Tests of the one-key saving scan. The setup turns Wi-Fi and Bluetooth on, sets manual brightness
 * 200, a 60 s timeout, master sync and a normal ringer, and inserts the current mode. scanToEnd
 * polls until the activity reports a final state. The tests check the settings the scan changes,
 * the saved and manual rows and their buttons, and that destroying the screen stops the scan
 * before it touches anything.
 */
package com.belvatro.safe.battery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BatteryDbHelper;
import unnamed.ScanState;

@RunWith(RobolectricTestRunner.class)
public class OnekeySavingActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so the tests can read the ringer mode after the scan.
     */
    private AudioManager audio;

    @Before
    public void deviceWithIdleRadios() {
        ((WifiManager) app.getSystemService(WifiManager.class)).setWifiEnabled(true);
        BluetoothAdapter.getDefaultAdapter().enable();
        ContentResolver resolver = app.getContentResolver();
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, 0);
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 200);
        Settings.System.putInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, 60000);
        ContentResolver.setMasterSyncAutomatically(true);
        audio = app.getSystemService(AudioManager.class);
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        // Protection starts off so the manual list offers the low-power row and its button can
        // switch it on.
        TyuPreferenceManager.setLowPowerProtect(app, false);
        // current mode: auto brightness, 15 s lock, keep sync (1), ringer off (0)
        new BatteryDbHelper(app).insertModel("初始模式", "1##15##1##0##0##1##1##0##-2##0");
    }

    /**
     * A null final state means the scan is still running. The loop gives it up to 10 s of real
     * time and does not fail on timeout; the later assertions do. The last idle runs whatever the
     * final state posted.
     */
    private static OnekeySavingActivity scanToEnd(OnekeySavingActivity activity) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (OnekeySavingActivity.getFinalState(activity) == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Reads the given text view from every child of the container, in display order.
     */
    private static List<String> rows(OnekeySavingActivity activity, int containerId, int textId) {
        ViewGroup container = (ViewGroup) activity.findViewById(containerId);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            texts.add(((TextView) container.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    @Test
    public void scanTurnsIdleRadiosOffAppliesModeAndListsManualRows() throws Exception {
        // create() loads the resources before the scan starts; the screen then waits on it
        OnekeySavingActivity activity = scanToEnd(Robolectric.buildActivity(OnekeySavingActivity.class).create().start().resume().get());

        assertFalse(app.getSystemService(WifiManager.class).isWifiEnabled());
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertEquals(1, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE));
        // The mode's 15 s lock becomes 15000 ms.
        assertEquals(15000, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT));
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());

        // The container is named in the failure message so a missing row shows what was listed.
        List<String> saved = rows(activity, R.id.ak_oke_save_item_container, R.id.ak_save_item_title);
        assertTrue(saved.toString(), saved.contains(app.getString(R.string.txt_one_key_saving_wifi_item)));
        assertTrue(saved.contains(app.getString(R.string.txt_one_key_saving_bluetooth_item)));
        assertTrue(saved.contains(app.getString(R.string.txt_one_key_saving_disable_screen_lock_item)));
        List<String> manual = rows(activity, R.id.one_key_manual_items, R.id.one_key_save_item_name);
        // The manual rows must be sync, location and low-power protect, in that order.
        assertEquals(manual.toString(), 3, manual.size());
        assertEquals(app.getString(R.string.sync_close), manual.get(0));
        assertEquals(app.getString(R.string.location_service_open), manual.get(1)); // GPS is on
        assertEquals(app.getString(R.string.low_power_protect), manual.get(2));
        // done, with the time gained (the manual rows may still be queued when the scan ends)
        assertNotEquals(ScanState.SCAN_OVER_IS_BEST, OnekeySavingActivity.getFinalState(activity));
        assertTrue(((TextView) activity.findViewById(R.id.tv_one_key_saving_scan_top_status)).getText().toString()
                .startsWith("优化完成"));

        // the sync row's optimize button turns sync off and offers the revert
        ViewGroup manualRows = (ViewGroup) activity.findViewById(R.id.one_key_manual_items);
        // The first manual row is sync, so its action button is the one tapped here.
        Button syncButton = (Button) manualRows.getChildAt(0).findViewById(R.id.one_key_save_item_action_button);
        syncButton.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ContentResolver.getMasterSyncAutomatically());
        // Once optimized, the button offers the revert and the row name switches to the open-sync
        // text.
        assertEquals(app.getString(R.string.common_revert), syncButton.getText().toString());
        assertEquals(app.getString(R.string.sync_open),
                ((TextView) manualRows.getChildAt(0).findViewById(R.id.one_key_save_item_name)).getText().toString());
        // the low-power row switches the app's protection on
        ((Button) manualRows.getChildAt(2).findViewById(R.id.one_key_save_item_action_button)).performClick();
        assertTrue(TyuPreferenceManager.isLowPowerProtect(app));
    }

    @Test
    public void closingTheScreenStopsTheScan() throws Exception {
        ActivityController<OnekeySavingActivity> controller = Robolectric.buildActivity(OnekeySavingActivity.class).create();
        controller.destroy();
        // Real time passes after destroy, so a scan that kept running would have time to change
        // settings.
        Thread.sleep(2500);
        ShadowLooper.idleMainLooper();

        assertNull(OnekeySavingActivity.getFinalState(controller.get()));
        // Ringer and timeout still hold their setup values, so nothing was applied.
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
        assertEquals(60000, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT));
    }
}
