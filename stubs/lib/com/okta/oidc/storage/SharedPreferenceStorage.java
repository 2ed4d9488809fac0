// Stand-in for Okta's OIDC Android SDK (not served here): keeps the session's values in shared preferences.
package com.okta.oidc.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceStorage {
    private final SharedPreferences prefs;

    public SharedPreferenceStorage(Context context, String prefName) {
        prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    public void save(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    public String get(String key) {
        return prefs.getString(key, null);
    }

    public void delete(String key) {
        prefs.edit().remove(key).commit();
    }
}
