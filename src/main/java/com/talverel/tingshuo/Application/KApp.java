/*
 * Application subclass that, on process start, stores the application context in a static field,
 * initializes the cloud backend, a settings store and the speech utility, then builds the app and
 * service modules. Activities reach those modules by casting their application context to this
 * class; getContext logs an error and returns null if read before onCreate.
 */
package com.talverel.tingshuo.Application;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.avos.avoscloud.AVOSCloud;
import com.iflytek.cloud.SpeechUtility;
import com.talverel.tingshuo.R;
import com.talverel.tingshuo.h.SettingsStore;
import com.talverel.tingshuo.m.AppModule;
import com.talverel.tingshuo.m.ServiceModule;

import java.util.HashMap;

public class KApp extends Application {

  private static final String TAG = KApp.class.getSimpleName();

  private static Context appContext;

  public static Context getContext() {
    if (appContext == null) {
      Log.e(TAG, "Global context not set");
    }
    return appContext;
  }

  public static  HashMap<String, Object> sharedCache = new HashMap<String, Object>();

  private static SettingsStore settingsStore;

  /**
   * Stays null until initModules runs from onCreate, so readers such as the activities' header
   * tinting depend on that order.
   */
  public AppModule appModule = null;


  public ServiceModule serviceModule = null;

  public  void initModules() {
        appModule = new AppModule();

        serviceModule = new ServiceModule();
        serviceModule.init(this);
  }


  @Override
  public void onCreate() {
    super.onCreate();
    appContext = getApplicationContext();
    AVOSCloud.initialize(this,"YOUR_AVOS_APP_ID","YOUR_AVOS_APP_KEY");

    settingsStore = new SettingsStore(appContext);

    SpeechUtility.createUtility(this, "appid=" + getString(R.string.app_id));


        initModules();

  }
}
