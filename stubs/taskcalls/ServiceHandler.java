// Stand-in for Play services' RemoteCall: the work a call does in the service, completing the task.
package taskcalls;

import android.content.Context;

import tasks.Task;

public interface ServiceHandler {
    void run(Context serviceContext, Task result);
}
