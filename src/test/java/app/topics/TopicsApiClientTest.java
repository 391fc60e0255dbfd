/*
 * Checks when a topics client can be made, and how a platform failure reaches the caller through
 * the returned future.
 */
package app.topics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import adtopics.TopicsRequest;
import adtopics.TopicsServiceImpl;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Looper;

import futures.FutureResult;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TopicsApiClientTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void noClientBelowExtension4() {
        // Under the default test platform, `create` returns null instead of a client.
        assertNull(TopicsApiClient.create(context));
    }

    @Test
    public void futureFailsWithThePlatformsError() throws Exception {
        TopicsManager platform = context.getSystemService(TopicsManager.class);
        FutureResult future = new TopicsApiClient(new TopicsServiceImpl(platform, 1)).getTopics(new TopicsRequest("sdk", true));
        // Runs the work posted to the main thread, so that the future is completed before `get`
        // waits on it.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            future.get(1, TimeUnit.SECONDS);
            fail();
        } catch (ExecutionException e) {
            // The cause is a subclass of `IllegalStateException`, not that class itself, and it
            // carries the platform's message.
            assertEquals(IllegalStateException.class, e.getCause().getClass().getSuperclass());
            assertEquals("Service is not available.", e.getCause().getMessage());
        }
    }
}
