/*
 * Keeps a few application settings in one private SharedPreferences file named
 * "preference_application": a first-launch flag, an access flag, a launch counter and an integer
 * stored under the ad key. Every getter and setter goes through
 * getSharedPreferencesConfigurationFromWS, which opens the file once and caches it in a static
 * field, so all later calls share that one object whatever Context they pass. Setters write with
 * commit, so the value is on disk when they return.
 */
package com.mibefen.ouamassi.android;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Classe singleton utilisé pour gérer les préférence de l'utilisateur
 */
public class PreferencesSingleton {
    //===============================Attributs===============================//
    //Préférence de l'application qui correspond à des réglages de base
    private static  SharedPreferences preferenceApplication;
    /**
     * These four public strings are the keys inside the preference file; renaming one leaves
     * values saved under the old key unreadable by the getters.
     */
    public static  String firstLaunch = "first_laucnh";
    public static String hasAcces = "has_acces";
    public static String numberLaunch = "number_launch";
    public static String numberAd = "number_add";
    private static int DEFAULT_FONT_SIZE = 16;

    //===============================GETTER SETTER===============================//

    /**
     * Obtient les Preferences de l'application
     * @param context Activity courante
     * @return L'objet SharedPreferences initalisé à la premiere utilisation
     */
    public static SharedPreferences getSharedPreferencesConfigurationFromWS(Context context) {
        // Only the Context of the first call is used to open the file; once the field is set,
        // later contexts are ignored.
        if(preferenceApplication == null) {
            preferenceApplication = context.getSharedPreferences("preference_application", Context.MODE_PRIVATE);
        }
        return preferenceApplication;
    }

    public static SharedPreferences.Editor getPreferenceEditor(Context context) {
        return getSharedPreferencesConfigurationFromWS(context).edit();
    }


    public static void setFirstLaunched(Context context){
        SharedPreferences.Editor editor = getSharedPreferencesConfigurationFromWS(context).edit();
        editor.putBoolean(firstLaunch, false);
        editor.commit();
    }

    public static boolean getFirstLaunched(Context context){
        // Returns true while the key is absent, so a fresh install reads as a first launch until
        // setFirstLaunched stores false.
        return getSharedPreferencesConfigurationFromWS(context).getBoolean(firstLaunch, true);
    }

    public static void setNumberAdd(Context context, int i){
        SharedPreferences.Editor editor = getSharedPreferencesConfigurationFromWS(context).edit();
        editor.putInt(numberAd, i);
        editor.commit();
    }

    public static int getNumberAd(Context context){
        // Returns 1 when no value has been stored yet.
        return getSharedPreferencesConfigurationFromWS(context).getInt(numberAd, 1);
    }

    public static void setAcces(Context context, boolean bool){
        SharedPreferences.Editor editor = getSharedPreferencesConfigurationFromWS(context).edit();
        editor.putBoolean(hasAcces, bool);
        editor.commit();
    }

    public static boolean getHasAcces(Context context){
        // Returns false until setAcces has stored a value.
        return getSharedPreferencesConfigurationFromWS(context).getBoolean(hasAcces, false);
    }

    public static int getNumberLaunch(Context context){
        return getSharedPreferencesConfigurationFromWS(context).getInt(numberLaunch, 0);
    }

    public static void incrementeNumberLaunch(Context context){
        // Read, add one, write back: a stored 3 becomes 4, and with no value yet the default 0
        // becomes 1.
        int number = getSharedPreferencesConfigurationFromWS(context).getInt(numberLaunch, 0);
        number ++;
        SharedPreferences.Editor editor = getSharedPreferencesConfigurationFromWS(context).edit();
        editor.putInt(numberLaunch, number);
        editor.commit();
    }


}
