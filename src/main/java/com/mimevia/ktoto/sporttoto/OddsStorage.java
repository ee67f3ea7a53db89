/*
 * Caches two string values, an odds payload and a status flag, in static fields backed by the
 * app's default shared preferences. Each value has its own lock, so setting or reading one never
 * waits on the other. A setter writes the preference synchronously with commit and then updates
 * the cache. A getter loads from preferences only while the cache is null, falling back to "00",
 * and afterwards returns the cached string.
 */
package com.mimevia.ktoto.sporttoto;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

public class OddsStorage {
    private static final String DEFAULT_ODDS_INFO = "00";
    private static final String PREF_ODDS_INFO = "odds_info";
    private static final String DEFAULT_IS_DATA = "00";
    private static final String PREF_OK_INFO = "isdata_info";
    private static final String TAG = "OddsStorage";

    /**
     * Null until the first GetOdds or SetOdds call in this process. Once set, later changes made
     * to the preference outside SetOdds are not seen here.
     */
    private static String sOdds;
    private static final Object sOddsLock = new Object();

    private static String isData;
    private static final Object IsDataLock = new Object();

    public static void SetIsData(Context context, String s){
        synchronized (IsDataLock) {
            Log.i(TAG, "Is Data1: " + s);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            prefs.edit().putString(PREF_OK_INFO, s).commit();
            isData = s;
        }
    }

    public static String GetIsData(Context context){
        synchronized (IsDataLock) {
            if (isData == null) {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                isData = prefs.getString(PREF_OK_INFO, DEFAULT_IS_DATA);
            }
            return isData;
        }
    }

    public static void SetOdds(Context context, String s) {
        synchronized (sOddsLock) {
            Log.i(TAG, "Odds Info: " + s);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            prefs.edit().putString(PREF_ODDS_INFO, s).commit();
            sOdds = s;
        }
    }

    public static String GetOdds(Context context) {
        synchronized (sOddsLock) {
            if (sOdds == null) {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                sOdds = prefs.getString(PREF_ODDS_INFO, DEFAULT_ODDS_INFO);
            }
            return sOdds;
        }
    }
}
