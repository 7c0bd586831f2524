package com.talverel.util.constants;

/**
 * Preference keys.
 */
public class AppConstants {

	/** Set once the play tip has been shown (OneTimeTips). */
	public static final String TIP_KEY = "play_tip_shown";
}
