// Stand-in for the AVOS cloud SDK's error type, handed to save callbacks.
package com.avos.avoscloud;

public class AVException extends Exception {
	public AVException(String message) {
		super(message);
	}
}
