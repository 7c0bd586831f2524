/*
 * Integrity checks on the running app's own package: each compares a signing certificate or the
 * package name with an expected value and ends the process on a mismatch. MD5 and hex helpers are
 * also provided.
 */
package com.talverel.tingshuo.m;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class SecurityUtils {

	public static void verifyPublicKey(Context context, String key) {
		PackageManager manager = context.getPackageManager();
		// Any failure, such as an empty signatures array, is swallowed below, and the process
		// keeps running.
		try {
			PackageInfo info = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			Signature[] signs = info.signatures;
			// Only the first signature's certificate is checked, and its public key is compared by
			// its toString text.
			Signature sign = signs[0];
			CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
			X509Certificate cert = (X509Certificate) certFactory
					.generateCertificate(new ByteArrayInputStream(sign.toByteArray()));
			String publickey = cert.getPublicKey().toString();
			if (!publickey.equals(key)) {
				System.exit(0);
			}
		} catch (Exception e) {

		}
	}

	public static void verifyPackageName(Context context, String company, String group, String name) {
		PackageManager manager = context.getPackageManager();
		try {
			PackageInfo info = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			String pkg = info.packageName;
			// Builds "company.group.name"; killProcess ends the process when the installed package
			// name differs.
			String verify = (new StringBuilder(String.valueOf(company))).append(".").append(group)
					.append(".").append(name).toString();
			if (!pkg.equals(verify)) {
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static byte[] md5(byte[] data) {

		MessageDigest md5 = null;
		try {
			// If MD5 is unavailable the result is null, and md5Hex then yields null too.
			md5 = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		byte[] output = null;
		if (md5 != null) {
			md5.update(data);
			output = md5.digest();

		}
		return output;
	}

	public static String md5Hex(byte[] data) {
		return toHexString(md5(data));
	}

	public static boolean verifySignatureHash(Context context, String hash) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
					PackageManager.GET_SIGNATURES);
			if (info != null) {
				Signature[] signs = info.signatures;
				if (signs != null && signs.length > 0) {
					boolean fail = false;
					for (Signature sign : signs) {
						String md5 = md5Hex(sign.toByteArray());
						// The flag becomes true when any signature's MD5 hex equals hash. With no
						// match the process exits; otherwise the method returns false, as it does
						// on every path.
						if (hash.equals(md5)) {
							fail = true;
						}
					}
					if (!fail) {
						System.exit(0);
					}
					return false;
				}
			}
			return false;
		} catch (Exception e) {

		}
		return false;
	}

	public static String toHexString(byte[] block) {
		if (block != null) {
			String digits = "0123456789abcdef";

			StringBuilder buf = new StringBuilder(block.length * 2);
			for (int i = 0; i < block.length; i++) {
				// Masking after the shift removes sign extension: byte 0xA5 (-91) shifted gives
				// -6, masked gives 10, so the pair is "a5".
				buf.append(digits.charAt((block[i] >> 4) & 0xf)).append(digits.charAt(block[i] & 0xf));
			}
			return buf.toString();
		}
		return null;
	}
}
