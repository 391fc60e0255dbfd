/*
 * Wraps the platform topics service. create chooses a TopicsServiceImpl by AdServices extension
 * version: 5 or above gets flag 1, exactly 4 gets flag 0, and anything lower, or a device below
 * API 30, yields null, so callers must check for null. getTopics starts a GetTopicsAction
 * asynchronously in a scope on the main dispatcher and returns its result as a future.
 */
package app.topics;

import adextensions.ExtensionVersions;

import adtopics.TopicsRequest;
import adtopics.TopicsService;
import adtopics.TopicsServiceImpl;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import com.bumptech.glide.StaticHolder;

import coroutines.DispatcherHolder;
import coroutines.ScopeBuilders;

import futures.FutureResult;

import maindispatch.MainDispatcherHolder;

import scheduling.BackgroundDispatcher;

public final class TopicsApiClient {

    public final TopicsService manager;

    public TopicsApiClient(TopicsService m) {
        manager = m;
    }

    public static final TopicsApiClient create(Context context) {
        TopicsServiceImpl ret = null;
        Object systemService;

        // The extension version is only available from API 30 on
        int apiVersion = Build.VERSION.SDK_INT >= 30 ? ExtensionVersions.INSTANCE.adServicesVersion() : 0;
        if (apiVersion >= 5) {
            systemService = context.getSystemService(TopicsManager.class);
            TopicsManager topicsManager = (TopicsManager) systemService;
            ret = new TopicsServiceImpl(topicsManager, 1);
        } else {
            // Read again in the same way as above, so only version 4 reaches the second branch.
            int apiVersion_1 = Build.VERSION.SDK_INT >= 30 ? ExtensionVersions.INSTANCE.adServicesVersion() : 0;
            if (apiVersion_1 == 4) {
                systemService = context.getSystemService(TopicsManager.class);
                TopicsManager topicsManager2 = (TopicsManager) systemService;
                ret = new TopicsServiceImpl(topicsManager2, 0);
            }
        }

        if (ret != null) {
            return new TopicsApiClient(ret);
        }

        // Null tells the caller that the topics service is not supported on this device.
        return null;
    }

    public FutureResult getTopics(TopicsRequest request) {
        BackgroundDispatcher context = DispatcherHolder.background;
        // Returns at once; the future completes when GetTopicsAction finishes.
        return StaticHolder.asListenableFuture(ScopeBuilders.startAsync(ScopeBuilders.scopeOf(MainDispatcherHolder.main), new GetTopicsAction(this, request, null)));
    }
}
