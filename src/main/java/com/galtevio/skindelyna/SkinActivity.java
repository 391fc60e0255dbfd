/*
 * Reads the two extras that SkinListAdapter puts on its intent, shows the name, and loads the
 * image URL directly into a WebView that uses a FullscreenChromeClient. Each button opens a
 * progress dialog and starts a FileDownloader on a new thread. The downloader gets the URL, a file
 * name built from the skin name, the dialog and a mode. DispatchRunnable later dismisses that
 * dialog on the UI thread.
 */
package com.galtevio.skindelyna;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import app.ui.handlers.FileDownloader;
import app.ui.handlers.FullscreenChromeClient;

/**
 * The page of one skin: its name, its image, and buttons that download it (mode 0) or download
 * and install it (mode 1) under MainActivity.documentsDir.
 */
public class SkinActivity extends Activity {
    public String name;
    public String imageUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skin);
        // Both extras can be null if the intent lacks them. The name is then shown empty and would
        // make the file name "/null.png".
        name = getIntent().getStringExtra("name");
        imageUrl = getIntent().getStringExtra("imageUrl");
        ((TextView) findViewById(R.id.skin_title)).setText(name);
        WebView webView = (WebView) findViewById(R.id.skin_web);
        webView.setWebChromeClient(new FullscreenChromeClient(this));
        webView.loadUrl(imageUrl);
        findViewById(R.id.btn_download).setOnClickListener(v -> download(0));
        findViewById(R.id.btn_install).setOnClickListener(v -> download(1));
    }

    void download(int mode) {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Downloading...");
        dialog.show();
        // For example, the name "Steve" gives the file name "/Steve.png". The dialog is passed
        // along so the downloader's UI-thread step can close it.
        new Thread(new FileDownloader(this, imageUrl, "/" + name + ".png", dialog, mode)).start();
    }
}
