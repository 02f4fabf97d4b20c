/*
 * Keeps a capped, timestamped debug log in memory and mirrors it, with an on/off flag, to
 * app-private SharedPreferences. initialize loads the stored flag and text once. Appends are
 * dropped while enabled is false, which is its default before that load. append and clear change
 * the buffer under LOCK and save it asynchronously with apply, and snapshot returns the flag plus
 * the current text.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class FoldAdaptDebugOverlay {
    private static final String STORE_NAME = "cok_crash_diagnostic";
    private static final String KEY_ENABLED = "fold_adapt_enabled";
    private static final String KEY_LOGS = "fold_adapt_logs";
    /**
     * Upper bound that trimLocked enforces; a trim can leave fewer characters when it cuts at a
     * line break.
     */
    private static final int MAX_CHARS = 12000;

    private static final Object LOCK = new Object();
    private static final StringBuilder LOGS = new StringBuilder();
    private static volatile SharedPreferences store;
    private static volatile boolean enabled;

    private FoldAdaptDebugOverlay() {}

    public static void initialize(Context context) {
        // The unlocked check skips repeat calls cheaply; the check inside the lock stops two
        // racing callers from both loading the saved text.
        if (context == null || store != null) {
            return;
        }
        synchronized (LOCK) {
            if (store != null) {
                return;
            }
            store = context.getApplicationContext()
                    .getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE);
            enabled = store.getBoolean(KEY_ENABLED, false);
            String saved = store.getString(KEY_LOGS, "");
            LOGS.setLength(0);
            if (saved != null && !saved.isEmpty()) {
                LOGS.append(saved);
                trimLocked();
            }
        }
    }

    public static void setEnabled(boolean value) {
        // The flag changes at once even before initialize, but it is stored only once store
        // exists, so initialize later replaces an unsaved value with the stored one.
        enabled = value;
        if (store != null) {
            store.edit().putBoolean(KEY_ENABLED, value).apply();
        }
    }

    public static void append(String text) {
        if (!enabled || text == null) {
            return;
        }
        String snapshot;
        synchronized (LOCK) {
            LOGS.append(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(System.currentTimeMillis()))
                    .append(' ')
                    .append(text)
                    .append('\n');
            trimLocked();
            // The copy is written under the lock, so a later append or clear is stored after it.
            snapshot = LOGS.toString();
            SharedPreferences current = store;
            if (current != null) {
                current.edit().putString(KEY_LOGS, snapshot).apply();
            }
        }
    }

    public static void clear() {
        synchronized (LOCK) {
            LOGS.setLength(0);
            SharedPreferences current = store;
            if (current != null) {
                current.edit().remove(KEY_LOGS).apply();
            }
        }
    }

    public static String snapshot() {
        synchronized (LOCK) {
            // Built under the lock so the flag line and the text form one consistent copy.
            return "enabled=" + enabled + "\n" + LOGS;
        }
    }

    // Drops the oldest text beyond MAX_CHARS, cutting at a line break when one follows.
    private static void trimLocked() {
        int extra = LOGS.length() - MAX_CHARS;
        if (extra <= 0) {
            return;
        }
        // Example: at 12050 characters extra is 50; if the next newline is at index 70, indices 0
        // to 70 go, leaving 11979; with no newline, only the first 50 go.
        int cut = LOGS.indexOf("\n", extra);
        LOGS.delete(0, cut >= 0 ? cut + 1 : extra);
    }
}
