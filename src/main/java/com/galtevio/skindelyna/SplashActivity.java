/*
 * Stores a value derived from AdHelper.firstPart in AdHelper.session, then checks whether a value
 * derived from AdHelper.secondPart equals the expected package id. On a mismatch it shows an error
 * dialog with only a Close button. On a match with a connected network it queues a ConfigFetcher
 * request carrying two SplashAdListener callbacks; with no network it shows a dialog offering
 * Close and Reload.
 */
package com.galtevio.skindelyna;

import dialogs.AlertDialogBuilder;

import codec.KeyBytes;

import network.ConfigFetcher;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.AdHelper;
import app.ui.handlers.DialogClickListener;
import app.ui.handlers.SplashAdListener;
import app.ui.handlers.SplashTimer;

import com.bumptech.glide.AdConfigHolder;

import appcompat.AlertDialogParams;

public class SplashActivity extends AppCompatActivity {
    /**
     * Base for the dialog listener modes; the error dialog uses DEFAULT_STATE + 2, which is mode
     * 2.
     */
    public static final int DEFAULT_STATE = 0;

    public final void startLoadingThread() {
        // SplashTimer is given this activity and started as soon as it is built.
        SplashTimer tracker = new SplashTimer(this);
        tracker.start();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AdHelper.session = KeyBytes.transform(AdHelper.firstPart);
        if ("com.example.skins".equals(KeyBytes.transform(AdHelper.secondPart))) {
            // "connectivity" is the CONNECTIVITY_SERVICE name; getActiveNetworkInfo returns null
            // when no network is active, and that case falls into the no-internet dialog.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable()) {
                ConfigFetcher appManager = new ConfigFetcher(AdHelper.session, new SplashAdListener(this, 0), new SplashAdListener(this, 1));
                // The request goes onto the shared queue from AdConfigHolder; SplashAdListener
                // modes 0 and 1 are passed as its two callbacks.
                AdConfigHolder.getRequestQueue(this).add(appManager);
            } else {
                AlertDialogBuilder builder = new AlertDialogBuilder(this);
                AlertDialogParams dialogParams = (AlertDialogParams) builder.params;
                dialogParams.cancelable = true;
                dialogParams.iconId = R.drawable.ic_warning_black_24dp;
                dialogParams.title = "Bad Connection";
                dialogParams.message = "No internet access, please activate the internet to use the app!";
                DialogClickListener dialogInterface = new DialogClickListener(this, 0);
                dialogParams.positiveText = "Close";
                dialogParams.positiveListener = dialogInterface;
                // Close uses DialogClickListener mode 0 and Reload uses mode 1.
                DialogClickListener reloadInterface = new DialogClickListener(this, 1);
                dialogParams.negativeText = "Reload";
                dialogParams.negativeListener = reloadInterface;
                builder.create().show();
            }
        } else {
            AlertDialogBuilder builder = new AlertDialogBuilder(this);
            AlertDialogParams dialogParams = (AlertDialogParams) builder.params;
            dialogParams.cancelable = true;
            dialogParams.iconId = R.drawable.ic_error_black_24dp;
            dialogParams.title = getString(R.string.invalid_package_name);
            dialogParams.message = getString(R.string.Warn);
            DialogClickListener dialogInterface4 = new DialogClickListener(this, DEFAULT_STATE + 2);
            dialogParams.positiveText = "Close";
            dialogParams.positiveListener = dialogInterface4;
            builder.create().show();
        }
    }
}
