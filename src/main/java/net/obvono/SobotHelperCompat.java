/*
 * Static pass-throughs, each forwarding to one call: application context and system service lookup
 * on an IFJobService, root window insets of a snackbar layout, read and write Lock views of a
 * StampedLock, and a stream over an array. None adds checks or state.
 */
package net.obvono;

import android.content.Context;
import android.view.WindowInsets;

import java.util.Arrays;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.StampedLock;
import java.util.stream.Stream;

import net.aihelp.ui.widget.snackbar.BaseTransientBottomBar;

import org.dalvaria.notifies.IFJobService;

/**
 * Direct platform API calls shared by other classes.
 */
public final class SobotHelperCompat {

    public static Context getContext(IFJobService service) {
        return service.getApplicationContext();
    }

    public static WindowInsets getRootWindowInsets(BaseTransientBottomBar.SnackbarBaseLayout layout) {
        return layout.getRootWindowInsets();
    }

    public static Object getSystemService(IFJobService service, String name) {
        return service.getSystemService(name);
    }

    /**
     * Both lock views share one StampedLock, so a held read view blocks the write view.
     */
    public static Lock asReadLock(StampedLock stampedLock) {
        return stampedLock.asReadLock();
    }

    public static Stream streamOf(Object[] objects) {
        return Arrays.stream(objects);
    }

    public static Lock asWriteLock(StampedLock stampedLock) {
        return stampedLock.asWriteLock();
    }
}
