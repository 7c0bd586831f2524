// Stand-in for ShareSDK's statistics database helper: a real SQLite store holding the
// "message" table (_id, post_time, message_data).
package cn.sharesdk.framework.statistics.a;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class b_2 extends SQLiteOpenHelper {
	private static b_2 instance;
	private final Context context;

	private b_2(Context context) {
		super(context, "sharesdk_statistics.db", null, 1);
		this.context = context;
	}

	/** The helper of this application. */
	public static synchronized b_2 a(Context context) {
		Context app = context.getApplicationContext();
		if (instance == null || instance.context != app) {
			if (instance != null) {
				instance.close();
			}
			instance = new b_2(app);
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE message (_id INTEGER PRIMARY KEY AUTOINCREMENT, post_time INTEGER, message_data TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** Inserts a row; its id, or -1. */
	public long a(String table, ContentValues values) {
		return getWritableDatabase().insert(table, null, values);
	}

	/** Deletes the matching rows; how many. */
	public int a(String table, String where, String[] args) {
		return getWritableDatabase().delete(table, where, args);
	}

	/** Counts the rows. */
	public long a(String table) {
		return DatabaseUtils.queryNumEntries(getReadableDatabase(), table);
	}

	public Cursor a(String table, String[] columns, String where, String[] args, String order) {
		return getReadableDatabase().query(table, columns, where, args, null, null, order);
	}
}
