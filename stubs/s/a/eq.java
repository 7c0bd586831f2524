// Stand-in for the Umeng analytics SDK's device helper: f tells whether a network is connected.
package s.a;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class eq {

	public static boolean f(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
