/*
 * Stores named power-mode profiles as rows of name and content text in a SQLite table "battery",
 * and offers lookups, inserts, renames and deletes keyed on the name column. Most public methods
 * open the database, run one statement and close it, so each call stands alone. findUnlistedModel
 * and findModel build on queryAllModels and filter in memory. onUpgrade renames two stored modes
 * through renameModel and moves the saved current-mode name to match.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;

import java.util.ArrayList;
import java.util.Iterator;

public class BatteryDbHelper extends SQLiteOpenHelper {
    public static final String TAG = BatteryDbHelper.class.getSimpleName();

    /**
     * Kept for the string resources and preferences that onUpgrade reads.
     */
    Context context;

    public BatteryDbHelper(Context context) {
        // Version 22 means a database created at version 1 runs onUpgrade on its next open, while
        // a fresh install runs onCreate and skips the renames.
        super(context, "battery.db", null, 22);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The name column has no unique constraint, so several rows may share a name, and the
        // name-based updates and deletes below act on every matching row.
        String CREATE_BATTERY_TABLE = "create table battery(" +
                BatteryContract.idColumn +
                " integer primary key autoincrement not null," +
                "model_name" +
                " text not null," +
                "model_content" +
                " text not null);";
        db.execSQL(CREATE_BATTERY_TABLE);
    }

    /* 
     * Upgrading from version 1 to 22:
     * Rename the user mode and sleep mode.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only the jump from 1 to 22 applies the renames; any other pair of versions leaves the
        // rows and the saved current-mode name untouched.
        if (oldVersion == 1 && newVersion == 22) {
            // Uses the database handed in by the framework and does not close it, unlike the
            // public methods, because the helper owns that handle during the upgrade.
            renameModel(db, "用户模式", context.getString(R.string.strtitledefaultmode));
            renameModel(db, "睡眠模式", context.getString(R.string.strtitlewmesmode));
            // The saved current-mode name is compared with the old literal names and replaced by
            // fixed literal names, not by the string resources just written into the rows.
            if ("用户模式".equals(TyuPreferenceManager.getCurrentModeName(context))) {
                TyuPreferenceManager.setCurrentModeName(context, "初始模式");
            }
            if ("睡眠模式".equals(TyuPreferenceManager.getCurrentModeName(context))) {
                TyuPreferenceManager.setCurrentModeName(context, "超长待机");
            }
        }
    }

    /**
     * Returns the number of rows renamed, which is zero when no row had oldName.
     */
    public int renameModel(SQLiteDatabase db, String oldName, String newName) {
        ContentValues cv = new ContentValues();
        cv.put("model_name", newName);
        return db.update("battery", cv, "model_name = ?",
                new String[] { String.valueOf(oldName) });
    }

    /**
     * Renames and replaces the content in one update; passing the same name for old and new
     * changes only the content. Returns the number of rows changed.
     */
    public int updateModelContent(String oldName, String newName, String content) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("model_name", newName);
        cv.put("model_content", content);
        int result = db.update("battery", cv, "model_name = ?",
                new String[] { String.valueOf(oldName) });
        db.close();
        return result;
    }

    public long insertModel(String name, String content) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("model_name", name);
        cv.put("model_content", content);
        // SQLiteDatabase.insert returns the new row ID, or -1 if the insert failed.
        long result = db.insert("battery", null, cv);
        db.close();
        return result;
    }

    /**
     * Return null if not found 
     */
    public String queryModelContent(String name) {
        String result = null;
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query("battery", new String[] {
                "model_name", "model_content" },
                "model_name = ?", new String[] { String.valueOf(name) },
                null, null, null);
        if (cursor != null) {
            // When several rows share the name, the loop keeps the content of the last one; with
            // no match, result stays null.
            while (cursor.moveToNext()) {
                result = cursor.getString(1);
            }
            cursor.close();
        }
        db.close();
        return result;
    }

    /**
     * Each element is a String[] of {name, content}. An empty table gives an empty list, and null
     * comes back only when the query returns no cursor.
     */
    public ArrayList queryAllModels() {
        ArrayList result = null;
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query("battery", new String[] {
                "model_name",
                "model_content" }, null, null, null, null, null);
        if (cursor != null) {
            result = new ArrayList();
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String content = cursor.getString(1);
                result.add(new String[] { name, content });
            }
            cursor.close();
        }
        db.close();
        return result;
    }

    public int updateModelName(String oldName, String newName) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("model_name", newName);
        return db.update("battery", cv, "model_name = ?",
                new String[] { String.valueOf(oldName) });
    }

    public void clearModels() {
        SQLiteDatabase db = getWritableDatabase();
        // The where clause "1" is true for every row, so the whole table is emptied.
        db.delete("battery", "1", null);
        db.close();
    }

    public boolean hasModel(String name) {
        boolean result = false;
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query("battery", new String[] {
                "model_name", "model_content" },
                "model_name = ?", new String[] { String.valueOf(name) },
                null, null, null);
        if (cursor != null) {
            // True as soon as at least one row carries the name.
            result = cursor.getCount() > 0;
            cursor.close();
        }
        db.close();
        return result;
    }

    /**
     * Delete given model and return affected rows count
     */
    public int deleteModel(String name) {
        SQLiteDatabase db = this.getWritableDatabase();
        int count = db.delete("battery", "model_name = ?", new String[] { String.valueOf(name) });
        db.close();
        return count;
    }

    /**
     * Returns the first stored {name, content} pair whose name is not in PowerModes.modeNames, or
     * null when the table is empty or every name is listed.
     */
    public String[] findUnlistedModel() {
        ArrayList models = queryAllModels();
        if (models != null && models.size() != 0) { 
            Iterator iterator = models.iterator();
            while (iterator.hasNext()) { 
                String[] result = (String[])iterator.next();
                if(!PowerModes.modeNames.contains(result[0]))
                {
                    return result;
                }
            }
        }
        return null;
    }

    public String[] findModel(String name) {
        ArrayList models = queryAllModels();
        if (models != null && models.size() != 0) { 
            Iterator iterator = models.iterator();
            while (iterator.hasNext()) { 
                String[] result = (String[])iterator.next();
                // Loads every row and returns the first exact name match as a {name, content}
                // pair, or null if none matches.
                if(result[0].equals(name))
                {
                    return result;
                }
            }
        }
        return null;
    }
}
