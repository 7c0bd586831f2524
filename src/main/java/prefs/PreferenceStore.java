/*
 * Wraps the private "bmob_sp" shared preferences for reading, writing and removing string values,
 * and computes an MD5 hex digest of a string's UTF-8 bytes.
 */
package prefs;

import core.ByteConverter;
import core.RequestApi;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PreferenceStore {
	private SharedPreferences preferences = null;
	private SharedPreferences.Editor editor = null;
	
	/**
	 * This constructor leaves preferences and editor null, so the instance methods need one of the
	 * other constructors.
	 */
	public PreferenceStore(){
	}
	
	public PreferenceStore(Context context) {
		this(context, context.getSharedPreferences("bmob_sp", Context.MODE_PRIVATE));
	}
	
	public PreferenceStore(Context context,SharedPreferences preferences) {
		super();
		this.preferences = preferences;
		// One editor is created here and reused for every write.
		editor = preferences.edit();
	}
	/**
	 * 返回摘要算法
	 */
	private static MessageDigest getDigest(String algorithm) {
		try {
		    return MessageDigest.getInstance(algorithm);
		} catch (NoSuchAlgorithmException ex) {
		    // A missing algorithm becomes an unchecked RuntimeException that carries only its
		    // message.
		    throw new RuntimeException(ex.getMessage());
		}
    }
	
	public static String md5(String body) {
		byte[] bytes = RequestApi.toBytes(body, "UTF-8");
		MessageDigest digest = getDigest("MD5");
        return ByteConverter.toHexString(digest.digest(bytes));
    }
	
	public void putValue(String key,String value){
		editor.putString(key, value);
		// commit writes the value synchronously before the method returns.
		editor.commit();
	}
	
	public String getValue(String key,String defValue){
		return preferences.getString(key, defValue);
	}
	
	public  void remove(String key){
		editor.remove(key);
		editor.commit();
	}
}
