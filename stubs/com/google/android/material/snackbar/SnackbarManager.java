// Stand-in for Material SnackbarManager: one snackbar shown at a time, the next queued, timeouts on the handler.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import snackbars.SnackbarCallback;
import snackbars.SnackbarRecord;

/**
 * Has no show() to queue a record and no pause or restore of timeouts, unlike Material's manager.
 */
public final class SnackbarManager {
    private static SnackbarManager instance;

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper(), this::timeout);
    public SnackbarRecord currentSnackbar;
    public SnackbarRecord nextSnackbar;

    public static synchronized SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    /** Whether callback belongs to the current record. */
    public final boolean isCurrentSnackbarLocked(SnackbarCallback callback) {
        return currentSnackbar != null && callback != null && currentSnackbar.callback.get() == callback;
    }

    /** Schedules the record's timeout: none for -2 (indefinite), 1500 ms for -1, 2750 ms for 0, else its duration. */
    public final void scheduleTimeoutLocked(SnackbarRecord record) {
        if (record.duration == -2) {
            return;
        }
        int ms = record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750;
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), ms);
    }

    /** Dismisses the record's snackbar; false when its callback is gone. */
    public final boolean cancelSnackbarLocked(SnackbarRecord record, int event) {
        SnackbarCallback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /** Makes the next record current and shows it. */
    public final void showNextSnackbarLocked() {
        if (nextSnackbar != null) {
            currentSnackbar = nextSnackbar;
            nextSnackbar = null;
            SnackbarCallback callback = currentSnackbar.callback.get();
            if (callback != null) {
                callback.show();
            } else {
                currentSnackbar = null;
            }
        }
    }

    public final void shown(SnackbarCallback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                scheduleTimeoutLocked(currentSnackbar);
            }
        }
    }

    public final void dismissed(SnackbarCallback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                currentSnackbar = null;
                showNextSnackbarLocked();
            }
        }
    }

    public final void dismiss(SnackbarCallback callback, int event) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                cancelSnackbarLocked(currentSnackbar, event);
            } else if (nextSnackbar != null && nextSnackbar.callback.get() == callback) {
                cancelSnackbarLocked(nextSnackbar, event);
            }
        }
    }

    private boolean timeout(Message message) {
        synchronized (lock) {
            if (currentSnackbar == message.obj || nextSnackbar == message.obj) {
                cancelSnackbarLocked((SnackbarRecord) message.obj, 2);
            }
        }
        return true;
    }
}
