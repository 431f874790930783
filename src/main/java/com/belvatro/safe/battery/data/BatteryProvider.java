/*
 * Serves rows of a battery table through a content provider with two URI shapes: the whole table,
 * or one row picked by a numeric id. A static UriMatcher sorts each URI once, and both getType and
 * query branch on its codes, throwing IllegalArgumentException on anything else. onCreate only
 * builds the database helper, so query opens the database when a caller first asks for rows.
 */
package com.belvatro.safe.battery.data;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;

import unnamed.BatteryContract;
import unnamed.BatteryDbHelper;

public class BatteryProvider extends ContentProvider {

	private static final UriMatcher uriMatcher;

	public static HashMap projectionMap;

	BatteryDbHelper dbHelper;

	static {
		// Code 1 is the table URI and code 2 adds one numeric path segment; any other URI gets
		// NO_MATCH and reaches the default branches.
		uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
		uriMatcher.addURI("com.belvatro.safe.battery.Provider", "battery", 1);
		uriMatcher.addURI("com.belvatro.safe.battery.Provider", "battery/#", 2);

		projectionMap = new HashMap();
		projectionMap.put(BatteryContract.idColumn, BatteryContract.idColumn);
		projectionMap.put("model_name", "model_name");
		projectionMap.put("model_content", "model_content");
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		String type;

		switch (uriMatcher.match(uri)) {
		case 1:
			type = "vnd.android.cursor.dir/vnd.battery.model";
			break;
		case 2:
			type = "vnd.android.cursor.item/vnd.battery.modelitem";
			break;
		default:
			throw new IllegalArgumentException("Unknown URI" + uri);
		}

		return type;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public boolean onCreate() {
		dbHelper = new BatteryDbHelper(getContext());
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {

		SQLiteDatabase db = dbHelper.getWritableDatabase();
		Cursor c = null;
		// The projection argument is ignored: both branches always return the same three fixed
		// columns.
		switch (uriMatcher.match(uri)) {
		case 1:
			c = db.query("battery", new String[] {
					"_id",
					"model_name",
					"model_content" }, selection,
					selectionArgs, null, null, sortOrder);
			break;
		case 2:
			// For a URI ending in battery/7 the segments are battery and 7, so id is 7 and the
			// filter becomes idColumn=7; a caller selection s is appended as idColumn=7 AND(s),
			// with selectionArgs still bound to s.
			String id = uri.getPathSegments().get(1);
			c = db.query(
					"battery",
					new String[] { "_id",
							"model_name",
							"model_content" },
					(new StringBuilder())
							.append(BatteryContract.idColumn)
							.append("=")
							.append(id)
							.append(!TextUtils.isEmpty(selection) ? (new StringBuilder())
									.append(" AND(").append(selection)
									.append(")").toString() : "").toString(),
					selectionArgs, null, null, sortOrder);

			break;
		default:
			throw new IllegalArgumentException("Unknown URI" + uri);
		}
		// Ties the cursor to this URI, so a change notified on it tells the cursor's observers to
		// reload.
		c.setNotificationUri(getContext().getContentResolver(), uri);
		return c;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		return 0;
	}

}
