/*
 * Logs the per-adapter results of an ad SDK initialization; only type 0 logs, and every other type
 * ignores the status.
 */
package app.ads;

import adinit.AdapterState;
import adinit.InitStatus;

import android.util.Log;

import java.util.Map;
import java.util.Set;

public final class AdapterStatusLogger {
    public final int type;
    public AdapterStatusLogger(int type) {
        this.type = type;
    }

    public final void logAdapterStatuses(InitStatus initializationStatus) {
        switch (type) {
            case 0 -> {
                // The map is raw, so each value is cast to AdapterState and a value of another
                // type throws; an empty map logs nothing, otherwise one debug line per adapter
                // under tag MyApp.
                Map statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : (Set<String>) statusMap.keySet()) {
                    AdapterState status = (AdapterState) statusMap.get(adapterClass);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency()));
                }
            }
            default -> {
            }
        }
    }

    private void handleStatusUpdate(InitStatus status) {
    }
}
