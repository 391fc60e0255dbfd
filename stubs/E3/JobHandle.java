// Stand-in for kotlinx.coroutines Job: a job other code can watch for completion.
package E3;

import w3.Handler2;

public interface JobHandle {
    /** Calls handler with the cause (null on success) once the job completes, at once if it already has. */
    void invokeOnCompletion(Handler2 handler);
}
