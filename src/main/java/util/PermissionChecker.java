/*
 * Asks the package manager for this package's info with GET_PERMISSIONS and returns the requested
 * permission names as a list; when the manifest asks for none, or the lookup fails, an empty
 * ArrayList comes back instead.
 */
package util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads the permissions the app's manifest asks for.
 */
public class PermissionChecker {

	public static List<String> getRequestedPermissions(Context context) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
			if (info.requestedPermissions != null) {
				return Arrays.asList(info.requestedPermissions);
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return new ArrayList<String>();
	}
}
