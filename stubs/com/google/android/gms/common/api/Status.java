// Stand-in for Play services' Status: a status code with its message.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

/**
 * Has no isSuccess() or hasResolution(), unlike Play services' Status.
 */
public final class Status {
    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent pendingIntent;
    public final Object connectionResult;

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent, Object connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
        this.connectionResult = connectionResult;
    }
}
