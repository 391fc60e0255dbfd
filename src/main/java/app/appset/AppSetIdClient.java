/*
 * Exposes an app set ID through a service client. The static block builds one shared ServiceApi
 * descriptor, and every instance passes it to the superclass. getAppSetId first asks the
 * availability checker about the backing service. If the answer is 0, it dispatches a call tagged
 * with the APP_SET_ID feature through runTask; otherwise it returns a Task that has already
 * failed.
 */
package app.appset;

import android.content.Context;

import api.ClientConfig;
import api.EmptyOptions;
import api.ServiceClient;
import api.ServiceFailure;

import apidef.ServiceApi;

import appsetcalls.AppSetIdCall;

import appsetid.AppSetFeatures;
import appsetid.AppSetIdProvider;

import clientbuilders.ServiceClientBuilder;

import com.google.android.gms.common.api.Status;

import common.ApiFeature;
import common.AvailabilityChecker;
import common.ServiceKey;

import taskcalls.CallBuilder;

import tasks.Task;

public final class AppSetIdClient extends ServiceClient implements AppSetIdProvider
{
    public static final ServiceApi API;

    static
    {
        ServiceKey factory = new ServiceKey(11);
        ServiceClientBuilder callbacks = new ServiceClientBuilder(1);
        API = new ServiceApi("AppSet.API", callbacks, factory);
    }

    public final Context context;
    public final AvailabilityChecker googleApiAvailability;

    public AppSetIdClient(Context context, AvailabilityChecker googleApiAvailability)
    {
        super(context, API, EmptyOptions.INSTANCE, ClientConfig.DEFAULT);
        this.context = context;
        this.googleApiAvailability = googleApiAvailability;
    }

    @Override
    public final Task getAppSetId()
    {
        // Only a result of exactly 0 lets the remote call go ahead; any other value falls through
        // to the failed task below.
        if (googleApiAvailability.checkAvailability(context, 212800000) == 0)
        {
            CallBuilder builder = new CallBuilder();
            builder.features = new ApiFeature[]{AppSetFeatures.APP_SET_ID};
            builder.handler = new AppSetIdCall(this);
            builder.autoResolve = false;
            builder.methodKey = 27601;

            return runTask(0, builder.build());
        }

        // The unavailable case does not throw, so callers see this error only by checking the
        // returned Task for failure.
        ServiceFailure exception = new ServiceFailure(new Status(17, null, null, null));
        Task source = new Task();
        source.setException(exception);
        return source;
    }
}
