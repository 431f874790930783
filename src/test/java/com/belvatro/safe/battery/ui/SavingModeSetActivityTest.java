/*
 * Exercises the saving-mode list screen against a real BatteryDbHelper. Before each test it seeds
 * four named modes and marks the first as current in TyuPreferenceManager. row() asks the list
 * adapter for a fresh view at a position, so clicks reach the adapter's listeners even for rows
 * not laid out on screen. tap() clicks, idles and returns the latest dialog, and press() clicks a
 * dialog button and idles. The checks cover the detail dialog, applying a mode (current name,
 * refresh broadcast, header label), editing, and the rules for deletion.
 */
package com.belvatro.safe.battery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.BatteryDbHelper;

@RunWith(RobolectricTestRunner.class)
public class SavingModeSetActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private BatteryDbHelper db;
    private SavingModeSetActivity activity;

    @Before
    public void fourModes() {
        db = new BatteryDbHelper(app);
        // The list shows the modes in insertion order: positions 0–2 behave as seeded modes
        // without edit or delete, and position 3 is the custom one. The encoded strings are stored
        // as given.
        db.insertModel("初始模式", "1##60##1##1##1##1##1##1##-2##0");
        db.insertModel("省电模式", "20##15##0##0##0##1##0##0##-2##0");
        db.insertModel("超长待机", "10##15##0##0##0##0##0##0##-2##1");
        db.insertModel("我的模式", "50##30##1##0##1##1##0##-2##0##0");
        // The current name must be set before the activity is built, because the header and the
        // delete rule read it when the list is set up.
        TyuPreferenceManager.setCurrentModeName(app, "初始模式");
        activity = Robolectric.buildActivity(SavingModeSetActivity.class).setup().get();
    }

    private View row(int position, int viewId) {
        ListAdapter adapter = ((ListView) activity.findViewById(R.id.ur_mode_list)).getAdapter();
        // A null convertView makes the adapter build a new row view on each call. Nothing read
        // from one call carries over to the next, only what the adapter itself holds.
        return adapter.getView(position, null, null).findViewById(viewId);
    }

    private Dialog tap(int position, int viewId) {
        row(position, viewId).performClick();
        ShadowLooper.idleMainLooper();
        // Returns whatever dialog was shown last, which can be one from an earlier step if this
        // click showed none. That is why the delete test resets ShadowDialog before checking for
        // null.
        return ShadowDialog.getLatestDialog();
    }

    private static void press(Dialog dialog, int buttonId) {
        dialog.findViewById(buttonId).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void tappedModeShowsItsDetailAndApplyMakesItCurrent() {
        assertEquals(4, ((ListView) activity.findViewById(R.id.ur_mode_list)).getAdapter().getCount());
        Dialog detail = tap(1, R.id.linearLayout1);
        assertTrue(detail.isShowing());
        assertEquals("省电模式", ((TextView) detail.findViewById(R.id.alertTitle)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.show_battery_model_info)).getText().toString()
                .startsWith(app.getString(R.string.battery_model_info_title1)));
        assertEquals("20%", ((TextView) detail.findViewById(R.id.text1_open)).getText().toString());
        // a seeded saving mode offers no edit
        assertEquals(View.GONE, detail.findViewById(R.id.button3).getVisibility());

        // button1 applies the shown mode. Afterwards it is current, isChangingModel is back to
        // false, and the refresh broadcast has gone out.
        press(detail, R.id.button1);
        assertFalse(detail.isShowing());
        assertEquals("省电模式", TyuPreferenceManager.getCurrentModeName(app));
        assertFalse(TyuPreferenceManager.isChangingModel(app));
        boolean refreshed = false;
        // Scans every broadcast sent during the test. Only the presence of the refresh action is
        // checked, not its order or count.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            refreshed |= "com.belvatro.safe.battery.intent.action.ACTION_REFRESH_SAVEMODE_RECEIVER".equals(sent.getAction());
        }
        assertTrue(refreshed);
        TextView current = (TextView) activity.findViewById(R.id.ur_mode_RelativeLayout1).findViewById(R.id.textView2);
        assertEquals("省电模式", current.getText().toString());
    }

    @Test
    public void editOpensTheEditorWithTheModeName() {
        Dialog detail = tap(3, R.id.linearLayout1);
        // button3 is visible only for the custom mode. It starts the editor with model_flag "edit"
        // and the mode's name as old_name.
        press(detail, R.id.button3);
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddOrEditBatteryModelActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("edit", editor.getStringExtra("model_flag"));
        assertEquals("我的模式", editor.getStringExtra("old_name"));
    }

    @Test
    public void deleteRemovesOnlyACustomModeThatIsNotCurrent() {
        // seeded modes have no delete action
        assertFalse(row(1, R.id.delete_button).hasOnClickListeners());

        // The custom mode at position 3 is not current, so delete shows a confirmation, and its
        // button1 removes only that mode.
        Dialog confirm = tap(3, R.id.delete_button);
        press(confirm, R.id.button1);
        assertFalse(db.hasModel("我的模式"));
        assertTrue(db.hasModel("省电模式"));
        assertEquals(app.getString(R.string.tips_delete_success), ShadowToast.getTextOfLatestToast());
        // the list refreshes: position 3 is now the add row
        assertEquals(app.getString(R.string.custom_model_name),
                ((TextView) row(3, R.id.ur_mode_item_textView1)).getText().toString());

        db.insertModel("我的模式", "50##30##1##0##1##1##0##-2##0##0");
        TyuPreferenceManager.setCurrentModeName(app, "我的模式");
        // Resetting ShadowDialog lets the null check below prove that deleting the current mode
        // showed no dialog. The activity is rebuilt so its list reads the reinserted mode and the
        // new current name.
        ShadowDialog.reset();
        activity = Robolectric.buildActivity(SavingModeSetActivity.class).setup().get();
        row(3, R.id.delete_button).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(app.getString(R.string.exception_delete_mode), ShadowToast.getTextOfLatestToast());
        assertTrue(db.hasModel("我的模式"));
    }

    @Test
    public void deletingAModeAboveTheAppliedOneLeavesTheDetailsWorking() {
        // the applied mode's row lies below the visible rows, so no redraw of the list finds it
        for (String name : new String[] {"出差模式", "会议模式", "夜间模式"}) {
            db.insertModel(name, "50##30##1##0##1##1##0##-2##0##0");
        }
        activity = Robolectric.buildActivity(SavingModeSetActivity.class).setup().get();
        // Applies position 6 (the last mode added). Deleting position 3 then shifts it up to
        // position 5.
        press(tap(6, R.id.linearLayout1), R.id.button1);
        assertEquals("夜间模式", TyuPreferenceManager.getCurrentModeName(app));
        press(tap(3, R.id.delete_button), R.id.button1);
        assertFalse(db.hasModel("我的模式"));
        // The detail dialog still opens for row 0 after the list has shrunk under the applied
        // mode.
        assertTrue(tap(0, R.id.linearLayout1).isShowing());
    }
}
