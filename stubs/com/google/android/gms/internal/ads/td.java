// Stand-in for Material SnackbarManager: one snackbar shown at a time (o), the next queued (p), timeouts on n.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import snackbars.SnackbarCallback;
import snackbars.SnackbarRecord;

public final class td {
    private static td instance;

    public final Object m = new Object();
    public final Handler n = new Handler(Looper.getMainLooper(), this::timeout);
    public SnackbarRecord o;
    public SnackbarRecord p;

    public static synchronized td c() {
        if (instance == null) {
            instance = new td();
        }
        return instance;
    }

    /** Whether callback belongs to the current record. */
    public final boolean d(SnackbarCallback callback) {
        return o != null && callback != null && o.callback.get() == callback;
    }

    /** Schedules the record's timeout: none for -2 (indefinite), 1500 ms for -1, 2750 ms for 0, else its duration. */
    public final void h(SnackbarRecord record) {
        if (record.duration == -2) {
            return;
        }
        int ms = record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750;
        n.removeCallbacksAndMessages(record);
        n.sendMessageDelayed(Message.obtain(n, 0, record), ms);
    }

    /** Dismisses the record's snackbar; false when its callback is gone. */
    public final boolean a(SnackbarRecord record, int event) {
        SnackbarCallback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        n.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /** Makes the next record current and shows it. */
    public final void i() {
        if (p != null) {
            o = p;
            p = null;
            SnackbarCallback callback = o.callback.get();
            if (callback != null) {
                callback.show();
            } else {
                o = null;
            }
        }
    }

    public final void shown(SnackbarCallback callback) {
        synchronized (m) {
            if (d(callback)) {
                h(o);
            }
        }
    }

    public final void dismissed(SnackbarCallback callback) {
        synchronized (m) {
            if (d(callback)) {
                o = null;
                i();
            }
        }
    }

    public final void dismiss(SnackbarCallback callback, int event) {
        synchronized (m) {
            if (d(callback)) {
                a(o, event);
            } else if (p != null && p.callback.get() == callback) {
                a(p, event);
            }
        }
    }

    private boolean timeout(Message message) {
        synchronized (m) {
            if (o == message.obj || p == message.obj) {
                a((SnackbarRecord) message.obj, 2);
            }
        }
        return true;
    }
}
