/*
 * Runs a scheduled job that builds a LocalNotificationManager on the application context and
 * passes it the job parameters to post a notification. When the service is destroyed, it cancels
 * every job this app has scheduled.
 */
package org.dalvaria.notifies;

import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;
import android.util.Log;

public class IFJobService extends JobService {
	@Override
    public void onDestroy() {
        ((JobScheduler)getSystemService(JOB_SCHEDULER_SERVICE)).cancelAll();
        super.onDestroy();
    }
	
	@Override
    public boolean onStartJob(JobParameters params) {

		// Any exception is logged and swallowed, so the job still ends normally.
		try {
            Context c = this.getApplicationContext();
             
			LocalNotificationManager n = new LocalNotificationManager(c);
            Log.d("COK_JOB", "context=" + c + ", this=" + this);
            n.fireNotificationNew2(c,params);
		} catch (Exception e) {
			Log.e("IFJobService", "Exception in NotificationService onStartJob");
		}
        // False means the work finished within this call, so jobFinished is never needed.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // False asks the system not to reschedule a job it stopped.
        return false;
    }
}
