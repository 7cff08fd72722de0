/*
 * Stores the work configuration and a ComponentName pointing at SystemJobService in the
 * application's package.
 */
package work.jobscheduler;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import work.common.Logger;
import work.common.WorkConfiguration;

public final class SystemJobInfoConverter {
    public static final String TAG = Logger.create("SystemJobInfoConverter");

    public final WorkConfiguration configuration;
    public final ComponentName componentName;

    public SystemJobInfoConverter(Context context, WorkConfiguration configuration) {
        this.configuration = configuration;
        // The component is built from the application context, so it names the app's package
        // whatever context is passed in.
        Context appContext = context.getApplicationContext();
        componentName = new ComponentName(appContext, SystemJobService.class);
    }
}
