/*
 * Opens a database bundled as an app asset through SQLiteAssetHelper, and rewrites its stored root
 * configuration.
 */
package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public final class AssetDatabase extends SQLiteAssetHelper {
	public static final String DATABASE_NAME = "almelix.db";
	public static final int DATABASE_VERSION = 453;
	/**
	 * Assigned by the owner after construction; updateRootConfig dereferences it, so it must be
	 * set first.
	 */
	public SQLiteDatabase database;

	public AssetDatabase(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	public final void updateRootConfig(String rootConfig) {
		if (database.isOpen()) {
			ContentValues cv = new ContentValues();
			cv.put("data", rootConfig);
			// Changes only an existing rootconfig row; no row is inserted.
			database.update("settings", cv, "datakey='rootconfig'", null);
		}
	}
}
