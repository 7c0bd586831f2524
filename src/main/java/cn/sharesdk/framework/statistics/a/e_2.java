/*
 * Saves message texts with a post time to the "message" table through b_2, deletes rows by _id,
 * and reads all rows back as batches of d_2 items. Every method is static and synchronized on the
 * class, so saves, deletes and reads never overlap.
 */
package cn.sharesdk.framework.statistics.a;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

public class e_2 {
	public static int a = 0;
	public static int b = 1;
	public static int c = 2;

	/**
	 * Save message to sqlite
	 */
	public static synchronized long a(Context context, String message, long postTime) {
		// A null, empty or all-whitespace message returns -1 and writes nothing.
		if (message == null || "".equals(message.trim())) {
			return -1;
		}
	    ContentValues cv = new ContentValues();
	    cv.put("post_time", postTime);
	    cv.put("message_data", message);
	    return b_2.a(context).a("message", cv);
	}

	/**
	 * delete the messages with the given ids
	 */
	public static synchronized long a(Context context, ArrayList<String> ids){
	    StringBuilder sql = new StringBuilder();
	    for(int i = 0 ; i < ids.size(); i++){
	    	// Each id is quoted and followed by a comma, so ids 3 and 7 give '3','7',; the next
	    	// line drops the last comma, giving _id in ( '3','7' ).
	    	sql.append("'").append(ids.get(i)).append("'").append(",");
	    }
	    String idSql = sql.toString().substring(0,sql.length() - 1);
	    return b_2.a(context).a("message", "_id in ( " + idSql + " )", null);
	}

	public static synchronized ArrayList<d_2> a(Context context) {
		// The cursor query runs only when b_2's value for "message" is above zero; otherwise an
		// empty list is returned.
		return b_2.a(context).a("message") > 0 ? a(context, null, null) : new ArrayList<d_2>();
	}

	// groups the stored messages into batches of at most 100, joined by newlines
	private static synchronized ArrayList<d_2> a(Context context, String where, String[] args) {
	    ArrayList<d_2> batches = new ArrayList<d_2>();
	    d_2 item = new d_2();
	    StringBuilder dataStr = new StringBuilder();
	    Cursor cursor = b_2.a(context).a("message", new String[]{
	            "_id", "post_time", "message_data"}, where, args, null);
	    while (null != cursor && cursor.moveToNext()) {
	        item.b.add(cursor.getString(0));
	        // The 100th id closes the batch, and its text gets no trailing newline, so 250 rows
	        // give batches of 100, 100 and 50 ids.
	        if (item.b.size() == 100) {
	            item.a = dataStr.append(cursor.getString(2)).toString();
				batches.add(item);

				item = new d_2();
				dataStr = new StringBuilder();
	        } else {
	            dataStr.append(cursor.getString(2) + "\n");
	        }
	    }
	    cursor.close();

	    if (item.b.size() != 0) {
	        // The last row of a partial batch went through the newline branch, so cutting one
	        // character removes that trailing newline.
	        item.a = dataStr.toString().substring(0, dataStr.length() - 1);
	        batches.add(item);
	    }
		return batches;
	}
}
