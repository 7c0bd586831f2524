package com.talverel.tingshuo.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talverel.tingshuo.bean.DialogBean;

import java.util.ArrayList;

/**
 * The one table of DialogBean rows: the translation history, the collected sentences
 * (iscollected "1") and each row's audio ids, paths, speed and visits. A store made for the
 * collected sentences reads only those. All stores share one open helper on dialog.db.
 */
public class DialogStore {

	static final String TABLE = "dialog";

	final Helper helper;
	private final boolean collectedOnly;

	public DialogStore(Context context) {
		this(context, false);
	}

	public DialogStore(Context context, boolean collectedOnly) {
		this.helper = Helper.getInstance(context);
		this.collectedOnly = collectedOnly;
	}

	/** The open helper, one per application. */
	static class Helper extends SQLiteOpenHelper {
		private static Helper instance;
		private final Context appContext;

		private Helper(Context context) {
			super(context, "dialog.db", null, 1);
			this.appContext = context;
		}

		static synchronized Helper getInstance(Context context) {
			// A different application context replaces the helper, and the old one is closed
			// first.
			if (instance == null || instance.appContext != context.getApplicationContext()) {
				if (instance != null)
					instance.close();
				instance = new Helper(context.getApplicationContext());
			}
			return instance;
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// Column order matters: query() reads by index, from 0 for _id to 9 for speak_speed.
			db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, question TEXT, answer TEXT,"
					+ " result_audio_path TEXT, question_audio_path TEXT, result_voice_id TEXT, question_voice_id TEXT,"
					+ " iscollected TEXT, visit_times INTEGER, speak_speed INTEGER)");
		}

		/**
		 * Empty: only schema version 1 exists.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

	/** Rows from index start up to (not including) end, newest first. */
	public ArrayList<DialogBean> query(int start, int end) {
		// The count is bound before the offset. Example: query(100, 200) reads 100 rows after
		// skipping the newest 100.
		String limit = " ORDER BY _id DESC LIMIT ? OFFSET ?";
		String count = String.valueOf(end - start);
		// A collected-only store binds "1" for iscollected ahead of the count and the offset.
		Cursor c = collectedOnly
				? helper.getReadableDatabase().rawQuery("SELECT * FROM " + TABLE + " WHERE iscollected = ?" + limit,
						new String[] { "1", count, String.valueOf(start) })
				: helper.getReadableDatabase().rawQuery("SELECT * FROM " + TABLE + limit, new String[] { count, String.valueOf(start) });
		ArrayList<DialogBean> list = new ArrayList<DialogBean>();
		try {
			while (c.moveToNext()) {
				// Columns 0, 2 and 1 in that order: _id, answer and question.
				DialogBean bean = new DialogBean(c.getString(0), c.getString(2), c.getString(1));
				bean.setResultAudioPath(c.getString(3));
				bean.setQuestionAudioPath(c.getString(4));
				bean.setResultVoiceId(c.getString(5));
				bean.setQuestionVoiceId(c.getString(6));
				bean.setCollected(c.getString(7));
				bean.setVisitTimes(c.getInt(8));
				bean.setSpeakSpeed(c.getInt(9));
				list.add(bean);
			}
		} finally {
			c.close();
		}
		return list;
	}

	/** Adds the row and gives the bean its new id. */
	public void insert(DialogBean bean) {
		// insert returns -1 on failure, and that then becomes the bean's id.
		bean.setId(String.valueOf(helper.getWritableDatabase().insert(TABLE, null, values(bean))));
	}

	/** Stores the row's audio ids, paths, speed, visits and collected flag. */
	public void save(DialogBean bean) {
		// Needs the id from insert or query. With no matching id, no row changes.
		helper.getWritableDatabase().update(TABLE, values(bean), "_id = ?", new String[] { bean.getId() });
	}

	public void delete(String id) {
		helper.getWritableDatabase().delete(TABLE, "_id = ?", new String[] { id });
	}

	private static ContentValues values(DialogBean bean) {
		ContentValues values = new ContentValues();
		values.put("question", bean.getQuestion());
		values.put("answer", bean.getAnswer());
		values.put("result_audio_path", bean.getResultAudioPath());
		values.put("question_audio_path", bean.getQuestionAudioPath());
		values.put("result_voice_id", bean.getResultVoiceId());
		values.put("question_voice_id", bean.getQuestionVoiceId());
		// iscollected is stored as text, and query reads it back with getString.
		values.put("iscollected", bean.isCollected());
		values.put("visit_times", bean.getVisitTimes());
		values.put("speak_speed", bean.getSpeakSpeed());
		return values;
	}
}
