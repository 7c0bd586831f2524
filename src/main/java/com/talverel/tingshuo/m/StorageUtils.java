package com.talverel.tingshuo.m;

/**
 * Named folders under the media folder.
 */
public class StorageUtils {

	/** The folder name under mediaDir, ending with "/"; the caller creates it. */
	public static String getDirectory(String name) {
		// Unlike resolvePath, a leading "/" in name is kept, which gives "//".
		return SettingKeys.mediaDir + name + "/";
	}
}
