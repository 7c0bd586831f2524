/*
 * The constructor walks the enabled providers in the order LocationManager returns them and keeps
 * the first non-null last known fix; the getters only read that one snapshot and never ask again.
 */
package util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The last known location of any enabled provider, as text; "0" when there is none.
 */
public class LocationHelper {
	private Location location;

	public LocationHelper(Context context) {
		LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		try {
			for (String provider : lm.getProviders(true)) {
				location = lm.getLastKnownLocation(provider);
				if (location != null) {
					break;
				}
			}
		} catch (SecurityException e) {
			// Without permission the lookup throws before any fix is kept, so location stays null
			// and both getters answer "0".
			LogUtils.error("no location permission");
		}
	}

	public String getLatitude() {
		return location == null ? "0" : String.valueOf(location.getLatitude());
	}

	public String getLongitude() {
		return location == null ? "0" : String.valueOf(location.getLongitude());
	}
}
