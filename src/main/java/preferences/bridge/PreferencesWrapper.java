/*
 * Forwards typed get, set and delete calls one-to-one to a single ZPreferences, giving them
 * shorter method names. Every setter and delete passes its delayedWrite flag straight to the
 * matching Internal method of ZPreferences. savePreferences, savePreferencesSync and flush are
 * exposed as separate calls.
 */
package preferences.bridge;

import com.zf.ZPreferences;

public class PreferencesWrapper {

	/**
	 * Public and final: it is set once in the constructor, and callers may also reach the store
	 * through it directly.
	 */
	public final ZPreferences preferences;

	public PreferencesWrapper(ZPreferences prefs) {
		preferences = prefs;
	}

	/**
	 * Both overloads are declared native, so they have no Java body, and no method in this class
	 * calls them.
	 */
	public static native void bq();

	public static native void bq(String section);

	public boolean hasKey(String key) {
		return preferences.hasKey(key);
	}

	/**
	 * Unlike the two-argument overload, this passes no default, so the result for an absent key is
	 * whatever ZPreferences returns.
	 */
	public int getInt(String key) {
		return preferences.getIntForKey(key);
	}

	/**
	 * Long values use the Int64 accessors of ZPreferences, both here and in setLong.
	 */
	public long getLong(String key, long defaultValue) {
		return preferences.getInt64ForKey(key, defaultValue);
	}

	public void setInt(String key, int value, boolean delayedWrite) {
		preferences.setIntForKeyInternal(key, value, delayedWrite);
	}

	public float getFloat(String key, float defaultValue) {
		return preferences.getFloatForKey(key, defaultValue);
	}

	public String getString(String key) {
		return preferences.getStringForKey(key);
	}

	public int getInt(String key, int defaultValue) {
		return preferences.getIntForKey(key, defaultValue);
	}

	public void savePreferencesSync() {
		preferences.savePreferencesSync();
	}

	public void flush() {
		preferences.flush();
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		return preferences.getBooleanForKey(key, defaultValue);
	}

	public String getString(String key, String defaultValue) {
		return preferences.getStringForKey(key, defaultValue);
	}

	public void savePreferences() {
		preferences.savePreferences();
	}

	public void deleteKeysStartingWith(String prefix, boolean delayedWrite) {
		preferences.deleteKeysStartingWithInternal(prefix, delayedWrite);
	}

	public void setFloat(String key, float value, boolean delayedWrite) {
		preferences.setFloatForKeyInternal(key, value, delayedWrite);
	}

	public void setLong(String key, long value, boolean delayedWrite) {
		preferences.setInt64ForKeyInternal(key, value, delayedWrite);
	}

	public void setString(String key, String value, boolean delayedWrite) {
		preferences.setStringForKeyInternal(key, value, delayedWrite);
	}

	public void deleteKey(String key, boolean delayedWrite) {
		preferences.deleteKeyInternal(key, delayedWrite);
	}

	public void setBoolean(String key, boolean value, boolean delayedWrite) {
		preferences.setBooleanForKeyInternal(key, value, delayedWrite);
	}

	public void deleteAllKeys(boolean delayedWrite) {
		preferences.deleteAllKeysInternal(delayedWrite);
	}
}
