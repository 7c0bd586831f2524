package com.talverel.util.bean;

import java.io.Serializable;

/**
 * One recommended app: its name and the URL of its APK.
 */
public class Listapp implements Serializable {

	/**
	 * Serializable so the item can travel in the "ApkInfo" intent extra that FragmentShow sends.
	 */
	private final String name;
	private final String downurl;

	public Listapp(String name, String downurl) {
		this.name = name;
		this.downurl = downurl;
	}

	public String getName() {
		return name;
	}

	public String getDownurl() {
		return downurl;
	}
}
