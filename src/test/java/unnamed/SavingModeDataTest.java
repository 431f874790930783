package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.belvatro.safe.battery.data.BatteryProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SavingModeDataTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void helperCreatesFindsAndDeletesModes() {
        BatteryDbHelper helper = new BatteryDbHelper(context);
        assertTrue(helper.insertModel("省电模式", "20,15,0,0,0,0,0,-2,0,0") > 0);
        assertTrue(helper.hasModel("省电模式"));
        assertEquals("20,15,0,0,0,0,0,-2,0,0", helper.queryModelContent("省电模式"));
        assertArrayEquals(new String[] {"省电模式", "20,15,0,0,0,0,0,-2,0,0"}, helper.findModel("省电模式"));
        assertEquals(1, helper.deleteModel("省电模式"));
        assertFalse(helper.hasModel("省电模式"));
        assertNull(helper.findModel("省电模式"));
        helper.close();
    }

    @Test
    public void providerAnswersBatteryQuery() {
        BatteryDbHelper helper = new BatteryDbHelper(context);
        helper.insertModel("超长待机", "10,15,0,0,0,0,0,-2,0,1");
        helper.close();
        Robolectric.setupContentProvider(BatteryProvider.class, "com.belvatro.safe.battery.Provider");
        Cursor cursor = context.getContentResolver().query(BatteryContract.BATTERY_URI, null, null, null, null);
        assertTrue(cursor.moveToFirst());
        assertEquals("超长待机", cursor.getString(cursor.getColumnIndexOrThrow("model_name")));
        cursor.close();
    }

    @Test
    public void providerAnswersOneModeByIdWithSelectionAndRefusesOtherPaths() {
        BatteryDbHelper helper = new BatteryDbHelper(context);
        helper.insertModel("初始模式", "1##60##1##1##1##1##1##1##-2##0");
        long id = helper.insertModel("省电模式", "20##15##0##0##0##1##0##0##-2##0");
        helper.close();
        Robolectric.setupContentProvider(BatteryProvider.class, "com.belvatro.safe.battery.Provider");
        android.net.Uri item = android.net.Uri.withAppendedPath(BatteryContract.BATTERY_URI, String.valueOf(id));
        Cursor cursor = context.getContentResolver().query(item, null, "model_name=?", new String[] {"省电模式"}, null);
        assertTrue(cursor.moveToFirst());
        assertEquals("20##15##0##0##0##1##0##0##-2##0", cursor.getString(cursor.getColumnIndexOrThrow("model_content")));
        assertFalse(cursor.moveToNext());
        cursor.close();
        cursor = context.getContentResolver().query(item, null, "model_name=?", new String[] {"初始模式"}, null);
        assertEquals(0, cursor.getCount());
        cursor.close();
        assertEquals("vnd.android.cursor.item/vnd.battery.modelitem", context.getContentResolver().getType(item));
        try {
            context.getContentResolver().query(android.net.Uri.parse("content://com.belvatro.safe.battery.Provider/other"), null, null, null, null);
            org.junit.Assert.fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
