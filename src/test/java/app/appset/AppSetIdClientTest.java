/*
 * Checks what AppSetIdClient returns with and without Google Play services on the Robolectric
 * package manager. ask records the success value or the failure in seen. It then idles the main
 * looper so the task settles before it returns.
 */
package app.appset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;


import api.ServiceFailure;
import appsetid.AppSetIdInfo;
import common.AvailabilityChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSetIdClientTest {
    final Context context = RuntimeEnvironment.getApplication();
    final Object[] seen = new Object[1];

    Object ask() {
        new AppSetIdClient(context, new AvailabilityChecker()).getAppSetId()
                .addSuccessListener(Runnable::run, r -> seen[0] = r)
                .addFailureListener(e -> seen[0] = e);
        // Lets the task's callbacks run on the main looper before seen is read.
        shadowOf(Looper.getMainLooper()).idle();
        return seen[0];
    }

    @Test
    public void failsWithStatus17WithoutPlayServices() {
        // With no Play services package installed, the failure is a ServiceFailure with status
        // code 17.
        assertEquals(17, ((ServiceFailure) ask()).status.statusCode);
    }

    @Test
    public void givesTheSameIdEachCallWithPlayServices() {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.setLongVersionCode(212800000);
        // Installing this package is what lets AvailabilityChecker find Play services.
        shadowOf(context.getPackageManager()).installPackage(gms);
        String id = ((AppSetIdInfo) ask()).id;
        assertNotNull(id);
        // A second, new client on the same context returns the same id, so the id outlasts any
        // single client.
        assertEquals(id, ((AppSetIdInfo) ask()).id);
    }
}
