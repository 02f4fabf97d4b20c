/*
 * Stand-in for the Downjoy channel library's application hook (see Downjoy): it keeps what the
 * app hands it.
 */
package com.downjoy;

import android.app.Application;
import android.content.Context;

public class DownjoyApplication {

    private static Application application;
    private static Context context;

    public static void onAttachBaseContext(Application app, Context base) {
        application = app;
        context = base;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return context;
    }
}
