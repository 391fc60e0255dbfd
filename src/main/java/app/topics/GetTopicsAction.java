/*
 * Captures the client and the request so the job can run them later. invoke ignores its scope
 * argument and returns whatever the client's manager gives back for the request.
 */
package app.topics;

import adtopics.TopicsRequest;

import w3.Handler2;

import x3.ContinuationImpl;

/**
 * The work TopicsApiClient.getTopics starts as a job: asks the client's service for the topics
 * of the request and returns its answer.
 */
public final class GetTopicsAction extends ContinuationImpl implements Handler2 {
    public final TopicsApiClient client;
    public final TopicsRequest request;
    public final ContinuationImpl completion;

    public GetTopicsAction(TopicsApiClient client, TopicsRequest request, ContinuationImpl completion) {
        super(2);
        this.client = client;
        this.request = request;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope) {
        return client.manager.getTopics(request);
    }
}
