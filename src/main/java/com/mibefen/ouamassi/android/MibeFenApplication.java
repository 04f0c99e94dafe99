/*
 * Enables MultiDex when the base context is attached and stores that context statically;
 * getAppContext returns null until onCreate has run.
 */
package com.mibefen.ouamassi.android;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

public class MibeFenApplication extends Application {

  private static Context appContext;

  public static Context getAppContext() {
    return appContext;
  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    MultiDex.install(this);
  }

  @Override
  public void onCreate() {
    appContext = getBaseContext();
  }
}
