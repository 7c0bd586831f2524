package com.talverel.tingshuo.m;

import java.io.File;

/**
 * Small file checks by path.
 */
public class FileUtil {

	public static boolean exists(String path) {
		// A null path gives false instead of throwing.
		return path != null && new File(path).exists();
	}

	/** Deletes the file if it is there; true when it is gone afterwards. */
	public static boolean delete(String path) {
		File file = new File(path);
		// A file that is already missing counts as deleted. Unlike exists, a null path throws.
		return !file.exists() || file.delete();
	}

	/** The same as delete. */
	public static boolean remove(String path) {
		return delete(path);
	}
}
