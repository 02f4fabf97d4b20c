/*
 * Checks IFJobService in two ways. Started with a job's parameters, it posts the notification that
 * the job extras describe, and destroying it cancels pending jobs. The job is scheduled only so
 * that one is pending; it is run by calling onStartJob directly with JobParameters built by
 * reflection.
 */
package org.dalvaria.notifies;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Constructor;

/**
 * A scheduled job posts its notification; destroying the service cancels the jobs.
 */
@RunWith(RobolectricTestRunner.class)
public class IFJobServiceTest {

    /** JobParameters as the system hands them to the service: the job's id and extras. */
    private static JobParameters jobParameters(int jobId, PersistableBundle extras) throws Exception {
        // The SDK exposes no constructor for JobParameters. The one with the most parameters is
        // used and filled by type: every int gets the job id, every boolean gets false, the bundle
        // gets the extras, and all other types stay null.
        Constructor<?> widest = null;
        for (Constructor<?> constructor : JobParameters.class.getDeclaredConstructors()) {
            if (widest == null || constructor.getParameterCount() > widest.getParameterCount()) {
                widest = constructor;
            }
        }
        Class<?>[] types = widest.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (types[i] == int.class) {
                args[i] = jobId;
            } else if (types[i] == boolean.class) {
                args[i] = false;
            } else if (types[i] == PersistableBundle.class) {
                args[i] = extras;
            }
        }
        widest.setAccessible(true);
        return (JobParameters) widest.newInstance(args);
    }

    @Test
    public void jobPostsItsNotificationAndDestroyCancelsJobs() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PersistableBundle extras = new PersistableBundle();
        extras.putInt(LocalNotificationManager.KEY_ID, 17);
        extras.putString(LocalNotificationManager.KEY_TITLE, "Troops are back");
        extras.putString(LocalNotificationManager.KEY_BODY, "Your march has returned.");
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Robolectric's scheduler only records the job, so the job does not run on its own.
        scheduler.schedule(new JobInfo.Builder(17, new ComponentName(app, IFJobService.class))
                .setMinimumLatency(60000).setExtras(extras).build());

        ServiceController<IFJobService> service = Robolectric.buildService(IFJobService.class).create();
        // The job id and KEY_ID are both 17, so the check below cannot tell which of them the
        // notification id comes from.
        service.get().onStartJob(jobParameters(17, extras));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(17);
        assertEquals("Troops are back", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your march has returned.", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(2131166502, notification.getSmallIcon().getResId());

        // Counting before and after destroy shows that the cancel comes from destroy, not from
        // running the job.
        assertEquals(1, scheduler.getAllPendingJobs().size());
        service.destroy();
        assertEquals(0, scheduler.getAllPendingJobs().size());
    }
}
