/*
 * Exercises PreferencesWrapper, reached through PreferencesManager, against the CtrApp
 * SharedPreferences file. It covers typed reads with and without defaults, delayed writes that
 * stay in memory until a save, deletion by key, by prefix and of all keys, and storing of pending
 * delayed writes when the activity is destroyed. Each check on stored reads the file directly, so
 * it shows what has actually been written.
 */
package preferences.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.zf.ZPreferences;
import com.zf3.core.StartedGame;

import org.junit.Before;
import org.junit.Test;

public class PreferencesTest extends StartedGame {

    private PreferencesWrapper wrapper;
    private SharedPreferences stored;

    @Before
    public void getWrapper() {
        wrapper = (PreferencesWrapper) PreferencesManager.getWrapper();
        stored = activity.getSharedPreferences("CtrApp", Context.MODE_PRIVATE);
    }

    @Test
    public void typedValuesReadBackWithAndWithoutDefaults() {
        wrapper.setInt("int", 7, false);
        // 2^40 does not fit an int, so this checks the Long path, and the file is checked too
        // below.
        wrapper.setLong("long", 1L << 40, false);
        wrapper.setFloat("float", 2.5f, false);
        wrapper.setBoolean("bool", true, false);
        wrapper.setString("string", "text", false);

        assertTrue(wrapper.hasKey("int"));
        assertEquals(7, wrapper.getInt("int"));
        assertEquals(7, wrapper.getInt("int", 3));
        assertEquals(1L << 40, wrapper.getLong("long", 0));
        assertEquals(2.5f, wrapper.getFloat("float", 0f), 0f);
        assertTrue(wrapper.getBoolean("bool", false));
        assertEquals("text", wrapper.getString("string"));
        assertEquals("text", wrapper.getString("string", "default"));
        assertEquals(1L << 40, stored.getLong("long", 0));

        assertFalse(wrapper.hasKey("missing"));
        // Without a default argument, a missing key reads as 0 or as the empty string.
        assertEquals(0, wrapper.getInt("missing"));
        assertEquals(3, wrapper.getInt("missing", 3));
        assertEquals(9L, wrapper.getLong("missing", 9L));
        assertEquals(1.5f, wrapper.getFloat("missing", 1.5f), 0f);
        assertFalse(wrapper.getBoolean("missing", false));
        assertEquals("", wrapper.getString("missing"));
        assertEquals("default", wrapper.getString("missing", "default"));
    }

    @Test
    public void delayedWriteIsReadableAtOnceAndStoredBySave() {
        wrapper.setInt("score", 12, true);
        assertEquals(12, wrapper.getInt("score"));
        // A delayed write can be read at once but is not yet in the file.
        assertFalse(stored.contains("score"));

        wrapper.savePreferences();
        assertEquals(12, stored.getInt("score", 0));

        wrapper.deleteKey("score", true);
        assertFalse(wrapper.hasKey("score"));
        // The key stays in the file until the next save, because the delete was delayed too.
        assertTrue(stored.contains("score"));
        wrapper.savePreferencesSync();
        assertFalse(stored.contains("score"));
    }

    @Test
    public void deletesByKeyByPrefixAndAll() {
        wrapper.setInt("level.1", 1, false);
        wrapper.setInt("level.2", 2, false);
        wrapper.setInt("coins", 3, false);
        wrapper.setInt("gems", 4, false);

        wrapper.deleteKey("gems", false);
        assertFalse(stored.contains("gems"));

        // A prefix delete that is not delayed removes level.1 and level.2 from both memory and the
        // file, but leaves coins.
        wrapper.deleteKeysStartingWith("level.", false);
        assertFalse(wrapper.hasKey("level.1"));
        assertFalse(stored.contains("level.2"));
        assertEquals(3, wrapper.getInt("coins"));

        // A delayed delete of all keys, stored by flush, which leaves the file empty.
        wrapper.deleteAllKeys(true);
        assertFalse(wrapper.hasKey("coins"));
        wrapper.flush();
        assertTrue(stored.getAll().isEmpty());
    }

    @Test
    public void destroyStoresDelayedWritesAndReleasesPreferences() {
        wrapper.setString("name", "player", true);

        // Only the destroy can store the delayed name, because the test itself never saves.
        controller.pause().stop().destroy();

        assertNull(PreferencesManager.getWrapper());
        // A fresh ZPreferences loads what was stored, so the name appears only if the destroy
        // saved it.
        assertEquals("player", new ZPreferences(activity, "CtrApp").getStringForKey("name"));
    }
}
