package com.talverel.tingshuo.m;

import java.io.File;

/**
 * Folders under the media folder.
 */
public class PathUtil {

	/** mediaDir joined with sub (e.g. "/zyhy/audio/"), created if missing. */
	public static String resolvePath(String sub) {
		// mediaDir ends with "/", so a leading "/" is dropped: "/zyhy/audio/" gives mediaDir +
		// "zyhy/audio/".
		String path = SettingKeys.mediaDir + (sub.startsWith("/") ? sub.substring(1) : sub);
		new File(path).mkdirs();
		return path;
	}

	/** The same as resolvePath. */
	public static String getAudioPath(String sub) {
		return resolvePath(sub);
	}
}
