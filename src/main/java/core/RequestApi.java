/*
 * Builds a request description from a URL, headers and a JSON body, and converts strings to
 * request bytes. The constructor always sets method to 1 and takes its headers from
 * thing.I(context). For the endpoint URL it adds an "a" header built from the appkey, the
 * location, the launch activity and the Android id. It then writes "client" and "v" into the
 * params object it was given, so the caller's object is changed too.
 */
package core;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import prefs.PreferenceStore;
import util.LocationHelper;
import util.LogUtils;
import util.PermissionChecker;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 请求命令原型
 *
 */
public class RequestApi {
	public String url;
	public Map<String,String> headers;
	public JSONObject params;
	public int method;
	
	public RequestApi(){
	}
	
	public RequestApi(Context context,int method,String url,JSONObject params){
		// 请求类型固定为1，传入的参数不使用
		this.method = 1;
		this.url = url;
		headers = cn.bmob.v3.requestmanager.thing.I(context);
		if("https://cloud.codenow.cn/1/endpoint".equals(url)){
			//endpoint请求需要多一个请求头参数(即"a")
			String longitudeStr = "0";
			String latitudeStr = "0";
			// Location is read only if the app requests coarse or fine location; otherwise both
			// values stay "0".
			if(PermissionChecker.getRequestedPermissions(context).contains(Manifest.permission.ACCESS_COARSE_LOCATION)
					|| PermissionChecker.getRequestedPermissions(context).contains(Manifest.permission.ACCESS_FINE_LOCATION)){
				LocationHelper loc = new LocationHelper(context);
				latitudeStr = loc.getLatitude();
				longitudeStr = loc.getLongitude();
			}
			PreferenceStore sp = new PreferenceStore(context);
			String appkey = sp.getValue("appkey", "");
			// An empty appkey is only logged, and the header is still built with an empty first
			// part.
			if(TextUtils.isEmpty(appkey)){
				LogUtils.error("appkey is null");
			}
			//AndroidManifest.xml文件中注册的启动窗口
			Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
			String launchActivity = launch == null ? "" : launch.getComponent().getClassName();

			String androidId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			String random = "0";
			StringBuffer buffer = new StringBuffer();
			//a（appkey、纬度、经度、启动窗口、android_id、0）
			buffer.append(appkey).append("-").append(latitudeStr).append("-").append(longitudeStr).append("-").append(launchActivity).append("-").append(androidId).append("-").append(random);
			headers.put("a", buffer.toString());
		}
		this.params = params;
		try {
			JSONObject client = new JSONObject();
			client.put("caller", "Android");
			JSONObject ex = new JSONObject();
			ex.put("package", context.getPackageName());
			ex.put("uuid", cn.bmob.v3.requestmanager.thing.Z(context));
			client.put("ex", ex);
			// params must not be null, because it is written to here.
			this.params.put("client", client);
			this.params.put("v", "v3.2.0"); 
		} catch (JSONException e) {
			// If a JSON error occurs, the request is kept with whatever fields were already added.
			e.printStackTrace();
		}
	}
	
	/**
	 * Converts the string to a byte array for use as a request body.
	 */
	public static byte[] toBytes(String s, String charset) {
        try {
            // A null string gives null. An unsupported charset is rethrown as an unchecked
            // IllegalStateException that names the charset.
            return s == null ? null : s.getBytes(charset);
        } catch (UnsupportedEncodingException uee) {
            throw new IllegalStateException(charset + ": " + uee);
        }
	}
}
