/*
 * SQLite helper on daily_favorite.db with a single daily_favorite table holding date and sentence
 * text. getInstance shares one helper per application context. open() must be called first,
 * because it sets the db field that getFavorites reads.
 */
package com.talverel.tingshuo.i;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talverel.tingshuo.d.CalendarDate;

import java.util.ArrayList;

/**
 * The daily-sentence favorites table: one row per day, its date (yyyy-MM-dd) and the sentence.
 */
public class FavoriteDatabase extends SQLiteOpenHelper {

	private static FavoriteDatabase instance = null;
	private final Context appContext;
	private SQLiteDatabase db = null;

	private FavoriteDatabase(Context context) {
		super(context, "daily_favorite.db", null, 1);
		this.appContext = context;
	}

	/** One instance per application. */
	public static synchronized FavoriteDatabase getInstance(Context context) {
		// The check compares by identity against the application context, so every activity of the
		// app gets the same helper.
		if (instance == null || instance.appContext != context.getApplicationContext())
			instance = new FavoriteDatabase(context.getApplicationContext());
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		database.execSQL("CREATE TABLE daily_favorite (_id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT, sentence TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
	}

	public void open() {
		db = getWritableDatabase();
	}

	/** Newest day first. */
	public ArrayList<CalendarDate> getFavorites() {
		ArrayList<CalendarDate> list = new ArrayList<CalendarDate>();
		// Zero-padded yyyy-MM-dd text compares digit by digit in calendar order. A plain string
		// sort with DESC therefore puts the latest day first, for example a month-10 date before a
		// month-09 date of the same year.
		Cursor cursor = db.rawQuery("SELECT date, sentence FROM daily_favorite ORDER BY date DESC", null);
		while (cursor.moveToNext()) {
			CalendarDate item = new CalendarDate();
			item.setDate(cursor.getString(0));
			item.setSentence(cursor.getString(1));
			list.add(item);
		}
		cursor.close();
		return list;
	}
}
