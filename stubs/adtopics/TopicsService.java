// Stand-in for AndroidX TopicsManager: gets the topics for a request.
package adtopics;

public abstract class TopicsService {
    /** Returns the platform's GetTopicsResponse, or throws the platform's error. */
    public abstract Object getTopics(TopicsRequest request);
}
