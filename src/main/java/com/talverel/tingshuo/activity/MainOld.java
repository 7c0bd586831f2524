package com.talverel.tingshuo.activity;

import android.app.Activity;

/**
 * The app's old main screen; an AppTask started from it keeps it as its activity.
 */
public class MainOld extends Activity {
}
