/*
 * Turns the extras of a scheduled job into one notification. On Android 8.0 and later it first
 * makes sure that the channel exists, labelled with the app's name, and builds the notification on
 * that channel; older versions build it without a channel. The id comes from the extras, so a
 * later job with the same id replaces the earlier notification.
 */
package org.dalvaria.notifies;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.content.Context;
import android.os.Build;
import android.os.PersistableBundle;

import org.dalvaria.IF.R;

/**
 * Posts the local notification that a scheduled job's extras describe.
 */
public class LocalNotificationManager {

    /** Extras of a scheduled job: the notification's id, title and body. */
    public static final String KEY_ID = "notify_id";
    public static final String KEY_TITLE = "notify_title";
    public static final String KEY_BODY = "notify_body";

    private static final String CHANNEL_ID = "local_notification";

    private final NotificationManager notificationManager;

    public LocalNotificationManager(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void fireNotificationNew2(Context context, JobParameters params) {
        PersistableBundle extras = params.getExtras();
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists with unchanged values does nothing, so
            // repeating this on every call changes nothing.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(extras.getString(KEY_TITLE))
                .setContentText(extras.getString(KEY_BODY))
                .setAutoCancel(true);
        // getInt yields 0 when the id extra is missing, so all such jobs share one notification
        // slot.
        notificationManager.notify(extras.getInt(KEY_ID), builder.build());
    }
}
