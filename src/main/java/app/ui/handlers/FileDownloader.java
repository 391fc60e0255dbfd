/*
 * Downloads the resource at url into a file named fileName under MainActivity.documentsDir, on
 * whatever thread runs it. It then reports the outcome to SkinActivity by posting a
 * DispatchRunnable built from this instance. Both modes stream the body in 5120-byte chunks with
 * the same timeouts; they differ in the success code and in catching connection errors apart from
 * write errors. The dialog is not used in run and stays reachable through the instance each
 * DispatchRunnable receives.
 */
package app.ui.handlers;

import android.app.ProgressDialog;

import com.galtevio.skindelyna.MainActivity;
import com.galtevio.skindelyna.SkinActivity;

import dispatch.DispatchRunnable;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Blocking network and file I/O. The only UI work is the completion runnable posted through
 * runOnUiThread: code 26 or 27 on success, 28 on any failure.
 */
public final class FileDownloader implements Runnable {
    public final SkinActivity activity;
    public final ProgressDialog dialog;
    public final String fileName;
    public final int mode;
    public final String url;

    public FileDownloader(SkinActivity skinActivity, String str, String str2, ProgressDialog progressDialog, int i) {
        this.mode = i;
        this.activity = skinActivity;
        this.url = str;
        this.fileName = str2;
        this.dialog = progressDialog;
    }

    @Override
    public final void run() {
        BufferedInputStream bufferedInputStream;
        // Streams start as null so the catch blocks can close only what was opened; close skips
        // null.
        BufferedInputStream bufferedInputStream2 = null;
        FileOutputStream fileOutputStream = null;
        FileOutputStream fileOutputStream2 = null;
        switch (this.mode) {
            case 0:
                try {
                    URLConnection openConnection = new URL(this.url).openConnection();
                    // Timeouts are in milliseconds: 15 s to wait on a read and 30 s to establish
                    // the connection.
                    openConnection.setReadTimeout(15000);
                    openConnection.setConnectTimeout(30000);
                    bufferedInputStream2 = new BufferedInputStream(openConnection.getInputStream(), 5120);
                    // documentsDir and fileName are joined as-is, so documentsDir must end with a
                    // path separator for the file to land inside it; an existing file of that name
                    // is overwritten.
                    fileOutputStream = new FileOutputStream(MainActivity.documentsDir + this.fileName);
                    byte[] bArr = new byte[5120];
                    while (true) {
                        // read returns -1 at end of stream; otherwise only the count it returns is
                        // written, so a final read of 1200 bytes writes 1200 bytes, not 5120.
                        int read2 = bufferedInputStream2.read(bArr);
                        if (read2 == -1) {
                            fileOutputStream.flush();
                            fileOutputStream.close();
                            bufferedInputStream2.close();
                            // Completion is posted only after both streams are flushed and closed,
                            // so the UI side gets a finished file.
                            this.activity.runOnUiThread(new DispatchRunnable(this, 26));
                            return;
                        }
                        fileOutputStream.write(bArr, 0, read2);
                    }
                } catch (Exception unused) {
                    close(bufferedInputStream2);
                    close(fileOutputStream);
                    this.activity.runOnUiThread(new DispatchRunnable(this, 28));
                    return;
                }
            // Connection errors and write errors are caught separately here; both report failure.
            default:
                try {
                    URLConnection openConnection2 = new URL(this.url).openConnection();
                    openConnection2.setReadTimeout(15000);
                    openConnection2.setConnectTimeout(30000);
                    bufferedInputStream = new BufferedInputStream(openConnection2.getInputStream(), 5120);
                } catch (Exception unused2) {
                    this.activity.runOnUiThread(new DispatchRunnable(this, 28));
                    return;
                }
                try {
                    fileOutputStream2 = new FileOutputStream(MainActivity.documentsDir + this.fileName);
                    byte[] bArr2 = new byte[5120];
                    while (true) {
                        int read3 = bufferedInputStream.read(bArr2);
                        if (read3 == -1) {
                            fileOutputStream2.flush();
                            fileOutputStream2.close();
                            bufferedInputStream.close();
                            this.activity.runOnUiThread(new DispatchRunnable(this, 27));
                            return;
                        }
                        fileOutputStream2.write(bArr2, 0, read3);
                    }
                } catch (Exception unused3) {
                    close(bufferedInputStream);
                    close(fileOutputStream2);
                    this.activity.runOnUiThread(new DispatchRunnable(this, 28));
                    return;
                }
        }
    }

    /**
     * Accepts null and swallows close errors, so cleanup cannot replace the failure being
     * reported.
     */
    private static void close(Closeable stream) {
        try {
            if (stream != null) stream.close();
        } catch (Exception ignored) {
        }
    }
}
