// Stand-in for the app set ID service call: an ID made once per app and kept in its preferences.
package appsetcalls;

import android.content.Context;
import android.content.SharedPreferences;

import app.appset.AppSetIdClient;
import appsetid.AppSetIdInfo;
import java.util.UUID;
import taskcalls.ServiceHandler;
import tasks.Task;

public final class AppSetIdCall implements ServiceHandler {
    public final AppSetIdClient client;

    public AppSetIdCall(AppSetIdClient client) {
        this.client = client;
    }

    @Override
    public void run(Context serviceContext, Task result) {
        SharedPreferences prefs = serviceContext.getSharedPreferences("appset_id", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).apply();
        }
        // Always app scope here; Play services may give developer scope.
        result.setResult(new AppSetIdInfo(id, AppSetIdInfo.SCOPE_APP));
    }
}
