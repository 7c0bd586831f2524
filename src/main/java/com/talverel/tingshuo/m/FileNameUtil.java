package com.talverel.tingshuo.m;

/**
 * Turns a URL into a plain file name.
 */
public class FileNameUtil {

	/** Every character other than letters, digits, '.', '-' and '_' becomes '_'. */
	public static String toFileName(String url) {
		// Different URLs can give the same name: "a/b" and "a?b" both become "a_b".
		return url.replaceAll("[^A-Za-z0-9._-]", "_");
	}
}
