/*
 * Checks GameSwitchManager's static switch map. A server map is held in memory, written to the
 * game_switch_pref preferences and announced to listeners, and init reloads it from those
 * preferences. setUp clears the map by reflection and calls init, so each test starts from
 * whatever the preferences hold.
 */
package org.cocos2dx.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * The game switches.
 */
@RunWith(RobolectricTestRunner.class)
public class GameSwitchManagerTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private int notified;
    /**
     * JUnit makes a new instance for each test, so the count starts at 0 each time.
     */
    private final GameSwitchManager.GameSwitchResultChangedListener listener = () -> notified++;

    /** Drops the switches held in memory, as a new process would start. */
    private static void restart() throws Exception {
        // The map is static, hence get(null). Clearing it leaves the saved preferences as they
        // are.
        Field field = GameSwitchManager.class.getDeclaredField("mGameSwitch");
        field.setAccessible(true);
        ((Map<?, ?>) field.get(null)).clear();
    }

    private static HashMap<String, String> switches(String... pairs) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Before
    public void setUp() throws Exception {
        restart();
        GameSwitchManager.init(app);
    }

    @Test
    public void firstRunHasDefaultsAndSavedSwitchesComeBack() throws Exception {
        assertFalse(GameSwitchManager.isEnable("webview_local_cache"));
        GameSwitchManager.setmGameSwitch(switches("webview_local_cache", "true"));
        restart();
        // isEnable reads memory only, so the saved switch stays off until init reloads it.
        assertFalse(GameSwitchManager.isEnable("webview_local_cache"));
        GameSwitchManager.init(app);
        assertTrue(GameSwitchManager.isEnable("webview_local_cache"));
    }

    @Test
    public void serverMapReplacesAllSwitchesAndEmptyOrOtherValuesAreSkipped() {
        GameSwitchManager.registerGameSwitchResultChangedListener(listener);
        // TRUE counts as on regardless of case, 1 does not, and the listener is called once for
        // the whole map.
        GameSwitchManager.setmGameSwitch(switches("webview_local_cache", "TRUE", "a", "true", "b", "1"));
        assertTrue(GameSwitchManager.isEnable("webview_local_cache"));
        assertTrue(GameSwitchManager.isEnable("a"));
        assertFalse(GameSwitchManager.isEnable("b"));
        assertEquals(1, notified);
        assertTrue(app.getSharedPreferences("game_switch_pref", Context.MODE_PRIVATE).getBoolean("a", false));

        // A new map replaces the old one entirely, so any switch it leaves out turns off.
        GameSwitchManager.setmGameSwitch(switches("b", "true"));
        assertFalse(GameSwitchManager.isEnable("a"));
        assertTrue(GameSwitchManager.isEnable("b"));

        // An empty map, a string and null are all skipped: b keeps its value and no listener call
        // is added.
        GameSwitchManager.setmGameSwitch(new HashMap<String, String>());
        GameSwitchManager.setmGameSwitch("b=false");
        GameSwitchManager.setmGameSwitch(null);
        assertTrue(GameSwitchManager.isEnable("b"));
        assertEquals(2, notified);
        // Removed so that the listener does not count calls made in later tests.
        GameSwitchManager.unregisterGameSwitchResultChangedListener(listener);
    }

    @Test
    public void unknownOrEmptyKeyIsOff() {
        assertFalse(GameSwitchManager.isEnable("never_sent"));
        assertFalse(GameSwitchManager.isEnable(""));
        assertFalse(GameSwitchManager.isEnable(null));
    }

    @Test
    public void removedListenerIsNotCalled() {
        GameSwitchManager.registerGameSwitchResultChangedListener(listener);
        GameSwitchManager.unregisterGameSwitchResultChangedListener(listener);
        GameSwitchManager.setmGameSwitch(switches("a", "true"));
        assertEquals(0, notified);
    }
}
