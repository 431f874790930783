/*
 * Exercises AddOrEditBatteryModelActivity, the screen that creates or edits a named battery mode,
 * which BatteryDbHelper stores as a ##-separated content string. The model_flag extra chooses add
 * or edit, and old_name names the mode being edited. Tests drive the real views: clicking an
 * option row opens a dialog or toggles a box, and save checks the name, writes the row, finishes
 * the screen and broadcasts a refresh. Two modes are inserted before each test, so duplicate names
 * and edits have rows to hit.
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
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.BatteryDbHelper;

@RunWith(RobolectricTestRunner.class)
public class AddOrEditBatteryModelActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private BatteryDbHelper db;

    @Before
    public void modes() {
        db = new BatteryDbHelper(app);
        db.insertModel("省电模式", "20##15##0##0##0##1##0##0##-2##0");
        db.insertModel("我的模式", "50##30##1##0##1##1##0##-2##0##0");
    }

    /**
     * setup() runs create, start and resume, so the views are filled from the intent before the
     * test touches them.
     */
    private AddOrEditBatteryModelActivity open(String flag, String oldName) {
        Intent intent = new Intent(app, AddOrEditBatteryModelActivity.class)
                .putExtra("model_flag", flag).putExtra("old_name", oldName);
        return Robolectric.buildActivity(AddOrEditBatteryModelActivity.class, intent).setup().get();
    }

    /**
     * performClick runs the listener at once; idling the looper then lets dialogs and posted
     * updates settle.
     */
    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Searches the view tree depth first for the first ListView, to reach a dialog's list without
     * its layout ids; returns null if there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(AddOrEditBatteryModelActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void newModeIsSavedWithItsSettingsAndTheListIsTold() {
        AddOrEditBatteryModelActivity a = open("add", "");
        ((EditText) a.findViewById(R.id.edit_name)).setText("夜间模式");

        click(a.findViewById(R.id.option0));
        Dialog brightness = ShadowDialog.getLatestDialog();
        ((SeekBar) brightness.findViewById(R.id.brightness_seekbar)).setProgress(60);
        click(brightness.findViewById(R.id.button1));
        assertEquals("60%", text(a, R.id.option0value));

        click(a.findViewById(R.id.option1));
        Dialog lockTime = ShadowDialog.getLatestDialog();
        ListView choices = findList(lockTime.getWindow().getDecorView());
        assertEquals("1分钟", choices.getAdapter().getItem(2).toString());
        // Clicking position 2 picks 1分钟, which the row then shows as 锁屏时长1分钟.
        choices.performItemClick(null, 2, 2);
        ShadowLooper.idleMainLooper();
        assertEquals("锁屏时长1分钟", text(a, R.id.option1value));

        // option6 has no dialog; clicking it flips its box.
        click(a.findViewById(R.id.option6));
        click(a.findViewById(R.id.save_button));

        // The saved content starts 60##60, the brightness and the one-minute lock time picked
        // above, and ends with ##; the last broadcast asks the mode list to refresh.
        assertEquals("60##60##1##1##0##1##1##0##0##0##", db.queryModelContent("夜间模式"));
        assertTrue(a.isFinishing());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("com.belvatro.safe.battery.intent.action.ACTION_REFRESH_SAVEMODE_RECEIVER",
                sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void emptyOrRepeatedNameIsRefused() {
        AddOrEditBatteryModelActivity a = open("add", "");
        ((EditText) a.findViewById(R.id.edit_name)).setText("  ");
        click(a.findViewById(R.id.save_button));
        assertEquals(app.getString(R.string.batterymodel_alert_message_noname), ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.edit_name)).setText("省电模式");
        click(a.findViewById(R.id.save_button));
        // A name already stored is refused with a toast; the screen stays open and the table still
        // holds only the two setup rows.
        assertEquals(app.getString(R.string.repeat_model_name), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals(2, db.queryAllModels().size());

        // editing: renaming onto another mode is refused too
        AddOrEditBatteryModelActivity edit = open("edit", "我的模式");
        ((EditText) edit.findViewById(R.id.edit_name)).setText("省电模式");
        click(edit.findViewById(R.id.save_button));
        assertFalse(edit.isFinishing());
        assertEquals("50##30##1##0##1##1##0##-2##0##0", db.queryModelContent("我的模式"));
    }

    @Test
    public void editorOpensWithTheModeValuesAndARenameOfTheCurrentModeFollows() {
        TyuPreferenceManager.setCurrentModeName(app, "我的模式");
        AddOrEditBatteryModelActivity a = open("edit", "我的模式");
        assertEquals("我的模式", text(a, R.id.edit_name));
        // The stored 50##30 comes back as 50% and 锁屏时长30秒, and the next fields 1, 0, 1 set the
        // boxes of option2, option3 and option4.
        assertEquals("50%", text(a, R.id.option0value));
        assertEquals("锁屏时长30秒", text(a, R.id.option1value));
        assertTrue(((CheckBox) a.findViewById(R.id.option2value)).isChecked());
        assertFalse(((CheckBox) a.findViewById(R.id.option3value)).isChecked());
        assertTrue(((CheckBox) a.findViewById(R.id.option4value)).isChecked());

        // airplane mode locks and clears Wi-Fi, Bluetooth and mobile data
        click(a.findViewById(R.id.option9));
        // option4value was checked before; now it is unchecked and can't be clicked.
        assertFalse(((CheckBox) a.findViewById(R.id.option4value)).isChecked());
        assertFalse(a.findViewById(R.id.option4value).isClickable());

        ((EditText) a.findViewById(R.id.edit_name)).setText("出差模式");
        click(a.findViewById(R.id.save_button));
        // Renaming replaces the old row instead of adding a second; because 我的模式 was the current
        // mode, the stored current name follows the rename.
        assertNull(db.queryModelContent("我的模式"));
        assertEquals("50##30##1##0##0##0##0##0##0##1##", db.queryModelContent("出差模式"));
        assertEquals("出差模式", TyuPreferenceManager.getCurrentModeName(app));
    }

    @Test
    public void airplaneModeTurnedOffStaysOffAfterTheScreenComesBack() {
        // This mode is stored with airplane mode on, so option4value opens locked.
        db.insertModel("飞行模式", "50##30##1##0##0##0##0##-2##0##1");
        Intent intent = new Intent(app, AddOrEditBatteryModelActivity.class)
                .putExtra("model_flag", "edit").putExtra("old_name", "飞行模式");
        ActivityController<AddOrEditBatteryModelActivity> controller =
                Robolectric.buildActivity(AddOrEditBatteryModelActivity.class, intent).setup();
        AddOrEditBatteryModelActivity a = controller.get();
        assertFalse(a.findViewById(R.id.option4value).isClickable());
        click(a.findViewById(R.id.option9));
        click(a.findViewById(R.id.option4));
        // Pause and resume must keep the choices made on screen: the box stays clickable and
        // checked instead of going back to the stored row.
        controller.pause().resume();
        assertTrue(a.findViewById(R.id.option4value).isClickable());
        assertTrue(((CheckBox) a.findViewById(R.id.option4value)).isChecked());
    }
}
