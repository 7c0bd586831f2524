/*
 * Turns a byte array into lowercase hex text, two digits per byte.
 */
package com.talverel.tingshuo.m;

public class HexUtils {
	final static byte hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

	public static String toHex(byte[] bytes) {
		byte out[] = new byte[bytes.length * 2];
		int opos = 0;

		for (byte value : bytes) {
			int v = value & 0xff; // byte 是带符号的，此处去掉符号位
			// High nibble first: byte -1 becomes 255 and gives "ff", byte 10 gives "0a".
			out[opos++] = hexDigits[v >>> 4];
			out[opos++] = hexDigits[v & 0xf];
		}

		// An empty string is returned only if the ASCII encoding fails.
		String outs = "";
		try {
			outs = new String(out, "ASCII");
		} catch (java.io.UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return outs;

	}
	
	 
	 
}
