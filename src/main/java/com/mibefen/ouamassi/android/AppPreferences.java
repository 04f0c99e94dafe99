/*
 * Reads and writes a few app-wide flags and counters in one private SharedPreferences file named
 * "preference_application". Every getter and setter goes through getPreferences, which opens the
 * file on the first call and caches it in a static field. Each setter writes through an editor and
 * commits it synchronously before returning.
 */
package com.mibefen.ouamassi.android;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

  private static int initialValue = 16;

  private static SharedPreferences preferences;

  /**
   * These strings are the keys stored on disk, so changing one leaves existing saved values
   * unreadable and the getters fall back to their defaults.
   */
  public static String firstLaunchKey = "first_laucnh";
  public static String numberAddKey = "number_add";
  public static String hasAccessKey = "has_acces";
  public static String numberLaunchKey = "number_launch";

  public static boolean isFirstLaunch(Context context) {
    // Defaults to true, so this stays true until clearFirstLaunch has written false.
    return AppPreferences.getPreferences(context).getBoolean(
        AppPreferences.firstLaunchKey, true);
  }

  public static boolean hasAccess(Context context) {
    return AppPreferences.getPreferences(context).getBoolean(
        AppPreferences.hasAccessKey, false);
  }

  public static int getNumberAdd(Context context) {
    // Returns 1 when nothing has been stored yet.
    return AppPreferences.getPreferences(context).getInt(
        AppPreferences.numberAddKey, 1);
  }

  public static int getNumberLaunch(Context context) {
    return AppPreferences.getPreferences(context).getInt(
        AppPreferences.numberLaunchKey, 0);
  }

  public static SharedPreferences.Editor edit(Context context) {
    return AppPreferences.getPreferences(context).edit();
  }

  public static SharedPreferences getPreferences(Context context) {
    // The first Context passed in opens the file, and later calls return the cached instance
    // whatever Context they pass.
    if (AppPreferences.preferences == null) {
      AppPreferences.preferences = context.getSharedPreferences("preference_application",
          Context.MODE_PRIVATE);
    }
    return AppPreferences.preferences;
  }

  public static void incrementNumberLaunch(Context context) {
    // Reads the current count, defaulting to 0, and stores one more: with nothing stored it writes
    // 1, and a stored 4 becomes 5.
    final int number = AppPreferences.getPreferences(context).getInt(
        AppPreferences.numberLaunchKey, 0) + 1;
    final SharedPreferences.Editor editor = AppPreferences.getPreferences(context).edit();
    editor.putInt(AppPreferences.numberLaunchKey, number);
    editor.commit();
  }

  public static void setHasAccess(Context context, boolean bool) {
    final SharedPreferences.Editor editor = AppPreferences.getPreferences(context).edit();
    editor.putBoolean(AppPreferences.hasAccessKey, bool);
    editor.commit();
  }

  public static void clearFirstLaunch(Context context) {
    final SharedPreferences.Editor editor = AppPreferences.getPreferences(context).edit();
    editor.putBoolean(AppPreferences.firstLaunchKey, false);
    editor.commit();
  }

  // this setting is to override any set of the add number
  public static void setNumberAdd(Context context, int number) {
    final SharedPreferences.Editor editor = AppPreferences.getPreferences(context).edit();
    editor.putInt(AppPreferences.numberAddKey, number);
    editor.commit();
  }
}
