// Stand-in for AndroidX TopicsManagerImplCommon: hands the request to the platform TopicsManager and waits for its answer.
package adtopics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;
import android.os.OutcomeReceiver;

import java.util.concurrent.CountDownLatch;

public final class TopicsServiceImpl extends TopicsService {
    public final TopicsManager manager;
    /** 1 when the platform takes shouldRecordObservation (extension 5 on), 0 otherwise. */
    public final int flags;

    public TopicsServiceImpl(TopicsManager manager, int flags) {
        this.manager = manager;
        this.flags = flags;
    }

    @Override
    public Object getTopics(TopicsRequest request) {
        GetTopicsRequest.Builder builder = new GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName);
        if (flags == 1) builder.setShouldRecordObservation(request.shouldRecordObservation);
        CountDownLatch done = new CountDownLatch(1);
        Object[] outcome = new Object[2];
        manager.getTopics(builder.build(), Runnable::run, new OutcomeReceiver<GetTopicsResponse, Exception>() {
            @Override
            public void onResult(GetTopicsResponse response) {
                outcome[0] = response;
                done.countDown();
            }

            @Override
            public void onError(Exception error) {
                outcome[1] = error;
                done.countDown();
            }
        });
        // Blocks the calling thread until the platform answers; AndroidX's version suspends
        // instead and converts the platform response into its own GetTopicsResponse.
        try {
            done.await();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        if (outcome[1] != null) throw TopicsServiceImpl.<RuntimeException>sneaky((Exception) outcome[1]);
        return outcome[0];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
