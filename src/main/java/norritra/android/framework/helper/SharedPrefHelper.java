/*
 * Stores booleans, strings and Gson-serialized objects in one private preferences file named by
 * PREF_NAME, so every instance sees the same data.
 */
package norritra.android.framework.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Small key-value store over the app's private SharedPreferences; objects are kept as Gson JSON.
 */
public class SharedPrefHelper {
    private static final String PREF_NAME = "norritra.android.framework.PREF";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private SharedPrefHelper(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPrefHelper getInstance(Context context) {
        // Each call builds a new helper, but all of them open the same file.
        return new SharedPrefHelper(context);
    }

    public void clear() {
        // apply commits asynchronously, and the cleared values are visible to reads at once.
        preferences.edit().clear().apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    public <T> T getSharedPrefObject(String key, Class<T> klass) {
        String json = preferences.getString(key, null);
        // Gson parses the stored JSON into klass, so a key that is also written through setString
        // must hold JSON for this read to succeed.
        return json == null ? null : gson.fromJson(json, klass);
    }

    public void setSharedPrefObject(String key, Object value) {
        setString(key, gson.toJson(value));
    }
}
