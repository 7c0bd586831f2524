package com.talverel.tingshuo.g;

import com.talverel.tingshuo.m.SecurityUtils;

import java.nio.charset.Charset;

/**
 * Signs content server requests: the "k" value is the lowercase MD5 hex of mod + act.
 */
public class Signer {

	/**
	 * A null mod or act counts as "".
	 */
	public static String sign(String mod, String act) {
		String text = (mod == null ? "" : mod) + (act == null ? "" : act);
		// UTF-8 is fixed so the digest does not depend on the platform charset. Example: mod "a"
		// and act "b" hash the text "ab".
		return SecurityUtils.md5Hex(text.getBytes(Charset.forName("UTF-8")));
	}
}
