/*
 * SQLite helper on voa_favorite.db with a single favorite table keyed by a unique article_id.
 * getInstance keeps one helper per application context and replaces it when a different
 * application context arrives. open() must run before any query, insert or delete, because those
 * calls use the db field, which stays null until then. Rows are read back as PlayerSettings
 * objects, with the views text parsed to an int.
 */
package com.talverel.tingshuo.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talverel.tingshuo.d.PlayerSettings;

import java.util.ArrayList;

/**
 * The VOA favorites table, read back as PlayerSettings rows.
 */
public class FavoriteDatabase extends SQLiteOpenHelper {

	private static FavoriteDatabase instance = null;
	private final Context appContext;
	private SQLiteDatabase db = null;

	private FavoriteDatabase(Context context) {
		super(context, "voa_favorite.db", null, 1);
		this.appContext = context;
	}

	/** One instance per application. */
	public static synchronized FavoriteDatabase getInstance(Context context) {
		// The check compares by identity against the application context, so activity contexts of
		// the same app share one instance.
		if (instance == null || instance.appContext != context.getApplicationContext())
			instance = new FavoriteDatabase(context.getApplicationContext());
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		// Because article_id is UNIQUE, a second insert of the same article fails instead of
		// adding a duplicate.
		database.execSQL("CREATE TABLE favorite (_id INTEGER PRIMARY KEY AUTOINCREMENT, views TEXT, title TEXT, artist TEXT, album TEXT, article_id TEXT UNIQUE, article_type INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
	}

	public void open() {
		db = getWritableDatabase();
	}

	/** Newest first. */
	public ArrayList<PlayerSettings> getFavorites() {
		ArrayList<PlayerSettings> list = new ArrayList<PlayerSettings>();
		Cursor cursor = db.rawQuery("SELECT views, title, artist, album, article_id, article_type FROM favorite ORDER BY _id DESC", null);
		while (cursor.moveToNext()) {
			PlayerSettings item = new PlayerSettings();
			// A views value that is not numeric makes parseInt throw NumberFormatException and
			// ends the read.
			item.setViews(Integer.parseInt(cursor.getString(0)));
			item.setTitle(cursor.getString(1));
			item.setArtist(cursor.getString(2));
			item.setAlbum(cursor.getString(3));
			item.setArticleId(cursor.getString(4));
			item.setArticleType(cursor.getInt(5));
			list.add(item);
		}
		cursor.close();
		return list;
	}

	public boolean isNotFavorite(String articleId) {
		Cursor cursor = db.rawQuery("SELECT _id FROM favorite WHERE article_id = ?", new String[] { articleId });
		// Only the row count matters here: zero means the article is not stored.
		boolean none = cursor.getCount() == 0;
		cursor.close();
		return none;
	}

	public boolean addFavorite(String views, String title, String artist, String album, String articleId, int articleType) {
		ContentValues values = new ContentValues();
		values.put("views", views);
		values.put("title", title);
		values.put("artist", artist);
		values.put("album", album);
		values.put("article_id", articleId);
		values.put("article_type", articleType);
		// insert returns -1 on failure, including a duplicate article_id, so false means nothing
		// was stored.
		return db.insert("favorite", null, values) != -1;
	}

	/** Returns the number of rows deleted. */
	public int deleteFavorite(String articleId) {
		// Returns 0 when no row had that article_id.
		return db.delete("favorite", "article_id = ?", new String[] { articleId });
	}
}
