// Stand-in for Play services' GoogleApi: runs calls against the stand-in service in this process.
package api;

import android.content.Context;

import apidef.ServiceApi;
import taskcalls.ServiceCall;
import tasks.Task;

public class ServiceClient {
    public final Context appContext;
    public final ServiceApi api;

    public ServiceClient(Context context, ServiceApi api, EmptyOptions options, ClientConfig config) {
        this.appContext = context.getApplicationContext();
        this.api = api;
    }

    /** Runs the call's handler against the service; its result or failure completes the task. */
    public final Task runTask(int method, ServiceCall call) {
        Task task = new Task();
        try {
            // Completes the task before returning, unlike Play services, which completes it later.
            call.handler.run(appContext, task);
        } catch (RuntimeException e) {
            task.setException(e);
        }
        return task;
    }
}
