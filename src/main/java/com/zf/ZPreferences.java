/*
 * Holds every preference in an in-memory map that is loaded once from SharedPreferences, so all
 * reads and writes touch only the map and the file changes only on a save. A save rewrites the
 * whole file: edit clears the stored values and puts each map entry by its runtime type, then
 * apply stores in the background while commit stores before returning. A write with delayedWrite
 * false commits at once, and since that commit writes the whole map, it also stores any earlier
 * delayed writes.
 */
package com.zf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/*
 * The game's key-value preferences, kept in the SharedPreferences file of the given name. Every
 * change is visible at once; a change made with delayedWrite is stored by savePreferences,
 * savePreferencesSync or flush, any other change is stored at once.
 */
public class ZPreferences {

	/**
	 * Points to the instance built most recently, replacing any earlier one.
	 */
	public static ZPreferences instance = null;

	private final SharedPreferences m_preferences;
	private final Map<String, Object> m_values;

	public ZPreferences(Activity activity, String name) {
		m_preferences = activity.getSharedPreferences(name, Context.MODE_PRIVATE);
		// A copy of what the file held, so changes here reach the file only when it is saved.
		m_values = new HashMap<>(m_preferences.getAll());
		instance = this;
	}

	public boolean hasKey(String key) {
		return m_values.containsKey(key);
	}

	public int getIntForKey(String key) {
		return getIntForKey(key, 0);
	}

	public int getIntForKey(String key, int defaultValue) {
		// The cast throws ClassCastException when the key holds another type, e.g. a Long written
		// by setInt64ForKeyInternal.
		return (Integer) valueOrDefault(key, defaultValue);
	}

	public long getInt64ForKey(String key, long defaultValue) {
		return (Long) valueOrDefault(key, defaultValue);
	}

	public float getFloatForKey(String key, float defaultValue) {
		return (Float) valueOrDefault(key, defaultValue);
	}

	public boolean getBooleanForKey(String key, boolean defaultValue) {
		return (Boolean) valueOrDefault(key, defaultValue);
	}

	public String getStringForKey(String key) {
		// A missing key gives the empty string, not null.
		return getStringForKey(key, "");
	}

	public String getStringForKey(String key, String defaultValue) {
		return (String) valueOrDefault(key, defaultValue);
	}

	public void setIntForKeyInternal(String key, int value, boolean delayedWrite) {
		set(key, value, delayedWrite);
	}

	public void setInt64ForKeyInternal(String key, long value, boolean delayedWrite) {
		set(key, value, delayedWrite);
	}

	public void setFloatForKeyInternal(String key, float value, boolean delayedWrite) {
		set(key, value, delayedWrite);
	}

	public void setBooleanForKeyInternal(String key, boolean value, boolean delayedWrite) {
		set(key, value, delayedWrite);
	}

	public void setStringForKeyInternal(String key, String value, boolean delayedWrite) {
		set(key, value, delayedWrite);
	}

	public void deleteKeyInternal(String key, boolean delayedWrite) {
		m_values.remove(key);
		written(delayedWrite);
	}

	public void deleteKeysStartingWithInternal(String prefix, boolean delayedWrite) {
		// Removing through the keySet view deletes the entries from m_values; an empty prefix
		// matches and removes every key.
		m_values.keySet().removeIf(key -> key.startsWith(prefix));
		written(delayedWrite);
	}

	public void deleteAllKeysInternal(boolean delayedWrite) {
		m_values.clear();
		written(delayedWrite);
	}

	/**
	 * Stores every value in the background.
	 */
	public void savePreferences() {
		edit().apply();
	}

	public void savePreferencesSync() {
		edit().commit();
	}

	public void flush() {
		savePreferencesSync();
	}

	private Object valueOrDefault(String key, Object defaultValue) {
		Object value = m_values.get(key);
		// A key stored with a null string reads as the default even though hasKey is true, e.g. a
		// null set under k makes getStringForKey(k) give "".
		return value != null ? value : defaultValue;
	}

	private void set(String key, Object value, boolean delayedWrite) {
		m_values.put(key, value);
		written(delayedWrite);
	}

	private void written(boolean delayedWrite) {
		if (!delayedWrite) {
			savePreferencesSync();
		}
	}

	private SharedPreferences.Editor edit() {
		// clear makes the save drop stored keys that are gone from the map, which is how deletions
		// reach the file; an editor applies clear before its puts.
		SharedPreferences.Editor editor = m_preferences.edit().clear();
		for (Map.Entry<String, Object> entry : m_values.entrySet()) {
			Object value = entry.getValue();
			if (value instanceof Integer) {
				editor.putInt(entry.getKey(), (Integer) value);
			} else if (value instanceof Long) {
				editor.putLong(entry.getKey(), (Long) value);
			} else if (value instanceof Float) {
				editor.putFloat(entry.getKey(), (Float) value);
			} else if (value instanceof Boolean) {
				editor.putBoolean(entry.getKey(), (Boolean) value);
			} else {
				// Any other value is cast to String; a null value also ends up here, and putString
				// with null removes the key.
				editor.putString(entry.getKey(), (String) value);
			}
		}
		return editor;
	}
}
