/*
 * Checks FoldAdaptDebugOverlay's log store. Lines are time-stamped, survive a restart that drops
 * the in-memory store, and are trimmed to a size limit. setUp restarts, enables logging and clears
 * the store, so each test starts empty and enabled.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * The fold-adapt debug log and its store.
 */
@RunWith(RobolectricTestRunner.class)
public class FoldAdaptDebugOverlayTest {

    /** Forgets the store held in memory and initializes again, as a new process would. */
    private static void restart() throws Exception {
        Field store = FoldAdaptDebugOverlay.class.getDeclaredField("store");
        store.setAccessible(true);
        // Nulling the static store makes initialize rebuild it from what was persisted.
        store.set(null, null);
        FoldAdaptDebugOverlay.initialize(RuntimeEnvironment.getApplication());
    }

    private static String logs() {
        String snapshot = FoldAdaptDebugOverlay.snapshot();
        // snapshot starts with an enabled=... line; the log is everything after it.
        return snapshot.substring(snapshot.indexOf('\n') + 1);
    }

    @Before
    public void setUp() throws Exception {
        restart();
        FoldAdaptDebugOverlay.setEnabled(true);
        FoldAdaptDebugOverlay.clear();
    }

    @Test
    public void logsAreKeptAcrossRestartsAndClearEmptiesTheStore() throws Exception {
        FoldAdaptDebugOverlay.append("fold opened");
        restart();
        assertTrue(FoldAdaptDebugOverlay.snapshot().startsWith("enabled=true\n"));
        assertTrue(logs().matches("\\d\\d:\\d\\d:\\d\\d\\.\\d\\d\\d fold opened\n"));

        FoldAdaptDebugOverlay.clear();
        restart();
        assertEquals("", logs());
    }

    @Test
    public void appendWhileDisabledIsIgnored() throws Exception {
        FoldAdaptDebugOverlay.setEnabled(false);
        FoldAdaptDebugOverlay.append("hidden");
        restart();
        // The disabled flag also survives the restart.
        assertEquals("enabled=false\n", FoldAdaptDebugOverlay.snapshot());
    }

    @Test
    public void trimmingCutsAtALineBreak() {
        String line = "x".repeat(987);
        for (int i = 0; i < 13; i++) {
            FoldAdaptDebugOverlay.append(i + line);
        }
        String logs = logs();
        assertTrue(logs.length() <= 12000);
        assertTrue(logs.matches("(\\d\\d:\\d\\d:\\d\\d\\.\\d\\d\\d \\d+x{987}\n)+"));
        assertFalse(logs.contains(" 0x"));
        assertTrue(logs.endsWith(" 12" + line + "\n"));
    }
}
