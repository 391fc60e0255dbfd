/*
 * Runs the main screen: a toolbar, a three-tab pager of fragments, and an in-layout dialog that
 * the four View-taking methods close, use to quit, rate or share. onCreate resolves two storage
 * folders into static fields, or first asks for write-storage permission so that
 * onRequestPermissionsResult can build the same paths once it is granted. It then registers an
 * app-update listener, starts an in-app review request and, when AdConfigHolder.selectMainAds is
 * "ADMOB", prepares ads. onDestroy removes the update listener, and the tab styler holds the
 * TabLayout only between onStart and onStop.
 */
package com.galtevio.skindelyna;

import mobileads.AdsInstance;
import services.PlayLogger;

import review.ReviewManager;
import review.ReviewRunnable;

import snackbars.SnackbarCallback;
import snackbars.SnackbarCompat;
import snackbars.SnackbarActionListener;
import snackbars.SnackbarRecord;

import update.RestartHandler;

import appupdate.AppUpdateContext;
import appupdate.AppUpdateManager;
import appupdate.AppUpdateManagerFactory;
import appupdate.AppUpdateManagerHolder;

import inappreview.ReviewManagerImpl;
import inappreview.ReviewRequestTask;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import app.skin.MoreAppsFragment;
import app.skin.PrivacyPolicyFragment;
import app.skin.SkinListFragment;
import app.ads.AdCallbackAdapter;
import app.ads.AdapterStatusLogger;
import app.ads.AdLoadNoopCallback;
import app.ui.AdHelper;
import app.ui.TabStyler;
import app.ui.handlers.ActivityHolder;
import app.ui.handlers.AppUpdateHandler;
import app.ui.handlers.ClickHandler;
import handlers.TabPagerAdapter;

import binding.ReviewService;

import com.bumptech.glide.AdConfigHolder;
import com.bumptech.glide.ExitDialogBanner;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;
import com.google.android.material.tabs.TabLayout;

import errors.ReviewErrorCodes;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.Executor;

import text.TextFormat;

import lists.StringList;

import tasks.ExecutorTaskListener;
import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskExecutors;
import tasks.TaskListener;

import mobileads.AdRequest;
import mobileads.AdSize;
import mobileads.AdView;

import exceptions.ReviewException;

import listeners.DismissClickListener;

import compat.ColorUtils;
import compat.PermissionCallbackHost;
import compat.PermissionRequester;
import compat.PermissionResultRunnable;
import compat.RequestPermissionHost;

public class MainActivity extends AppCompatActivity {
    /**
     * Static, so it outlives this instance; each onCreate points it at the current layout's
     * checkDialog view, and the click methods hide it.
     */
    public static RelativeLayout dialogLayout;
    public String[] Skin_Tab;
    public int[] list_icon;
    /**
     * Raw list of the tab fragments, filled in onCreate in the same order as the Skin_Tab titles.
     */
    public final ArrayList myFragment = new ArrayList<>();

    /**
     * Also added as a page-change listener in onCreate; its tabLayout field is set in onStart and
     * cleared in onStop.
     */
    public TabStyler tabLayoutHelper;
    public ReviewManager manager;
    public AppUpdateManager appUpdateManager;

    // Create an instance of the listener for app update state changes
    public final ActivityHolder installStateUpdatedListener = new ActivityHolder(this);

    /**
     * Static folders set in onCreate or after the storage permission is granted; while a
     * permission request is pending they keep whatever an earlier instance left, or null.
     */
    public static File documentsDir;
    public static File minecraftDir;
    /**
     * Checked in onRequestPermissionsResult; onCreate passes the same value as the literal 114, so
     * the two must stay equal.
     */
    int STORAGE_PERMISSION_CODE = 114;

    /**
     * Takes a View so it has the signature of a click handler; it only hides the dialog layout.
     */
    public void closedialog(View view) {
        dialogLayout.setVisibility(View.GONE);
    }

    public void exitdialog(View view) {
        // finishAffinity closes this task's activities, and System.exit then ends the whole
        // process.
        finishAffinity();
        System.exit(0);
    }

    public void ratedialog(View view) {
        String medium = "https://play.google.com/store/apps/details?id=com.example.skins";
        // Opens the store page with ACTION_VIEW, then hides the dialog once startActivity returns.
        Intent viewIntnet = new Intent("android.intent.action.VIEW", Uri.parse(medium));
        startActivity(viewIntnet);
        dialogLayout.setVisibility(View.GONE);
    }

    public void shareialog(View view) {
        // Sends the share_message string, a space and the store link as text/plain through
        // ACTION_SEND, without a chooser.
        dialogLayout.setVisibility(View.GONE);
        String playStoreLink = "https://play.google.com/store/apps/details?id=com.example.skins";
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", getResources().getString(R.string.share_message) + " " + playStoreLink);
        intent.setType("text/plain");
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp));
        // ClickHandler mode 0 receives taps on the back arrow.
        toolbar.setNavigationOnClickListener(new ClickHandler(this, 0));
        File redirectFile;

        // From API 33 the folders are built with no permission check; both then resolve to the
        // same Documents subfolder named by minecraft_path.
        if (Build.VERSION.SDK_INT >= 33) {
            if (Build.VERSION.SDK_INT >= 30) {
                redirectFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + getString(R.string.minecraft_path));
            } else {
                redirectFile = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/minecraftpe/");
            }
            minecraftDir = redirectFile;
            if (!minecraftDir.exists()) {
                // mkdirs also creates any missing parent folders.
                minecraftDir.mkdirs();
            }
            if (Build.VERSION.SDK_INT >= 30) {
                redirectFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + getString(R.string.minecraft_path));
            } else {
                redirectFile = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.minecraft_path));
            }
            documentsDir = redirectFile;
            if (!documentsDir.exists()) {
                documentsDir.mkdirs();
            }
        } else if (ColorUtils.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            String[] permissions = new String[1];
            System.arraycopy(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 0, permissions, 0, 1);
            HashSet<Integer> indicesOfPermissionsToFilter = new HashSet<>();
            boolean sdkVersionAtLeastT = Build.VERSION.SDK_INT >= 33;
            // Empty entries throw; POST_NOTIFICATIONS entries are marked for removal below API 33,
            // which always holds in this branch, so sdkVersionAtLeastT is false here.
            for (int i = 0; i < permissions.length; i++) {
                if (TextUtils.isEmpty(permissions[i])) {
                    throw new IllegalArgumentException(TextFormat.concat(new StringBuilder("Permission request for permissions "), Arrays.toString(permissions), " must not contain null or empty values"));
                }
                if (!sdkVersionAtLeastT && TextUtils.equals(permissions[i], "android.permission.POST_NOTIFICATIONS")) {
                    indicesOfPermissionsToFilter.add(Integer.valueOf(i));
                }
            }
            int filteredPermissionsCount = indicesOfPermissionsToFilter.size();
            // With the single storage permission and nothing marked, the count is 0 and the
            // original array is reused; if every entry were marked, the count would equal the
            // length and no request would be made.
            String[] filteredPermissions = filteredPermissionsCount > 0 ? new String[(permissions.length - filteredPermissionsCount)] : permissions;
            // Nothing is requested when every permission was filtered out
            if (filteredPermissionsCount != permissions.length) {
                if (filteredPermissionsCount > 0) {
                    int index = 0;
                    for (int i = 0; i < permissions.length; i++) {
                        if (!indicesOfPermissionsToFilter.contains(Integer.valueOf(i))) {
                            filteredPermissions[index] = permissions[i];
                            index++;
                        }
                    }
                }
                // From API 23 the system dialog is shown with code 114 and its answer arrives in
                // onRequestPermissionsResult; below 23 a result is posted on the main looper, but
                // only when this activity is a PermissionCallbackHost.
                if (Build.VERSION.SDK_INT >= 23) {
                    boolean shouldShowRequestPermissionRationaleVal = this instanceof RequestPermissionHost;
                    PermissionRequester.requestPermissions(this, permissions, 114);
                } else if (this instanceof PermissionCallbackHost) {
                    new Handler(Looper.getMainLooper()).post(new PermissionResultRunnable(114, 0, filteredPermissions, this));
                }
            }
        } else {
            if (!AdConfigHolder.selectMainAds.equals("ALIEN-V")) {
                AdConfigHolder.selectMainAds.equals("WORTISE");
            }
            // Permission already granted: on API 30 to 32 both folders are the Documents
            // subfolder; below 30 minecraftDir is the games folder on the storage root and
            // documentsDir is the storage root plus minecraft_path.
            if (Build.VERSION.SDK_INT >= 30) {
                redirectFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + getString(R.string.minecraft_path));
            } else {
                redirectFile = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/minecraftpe/");
            }
            minecraftDir = redirectFile;
            if (!minecraftDir.exists()) {
                minecraftDir.mkdirs();
            }
            if (Build.VERSION.SDK_INT >= 30) {
                redirectFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + getString(R.string.minecraft_path));
            } else {
                redirectFile = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.minecraft_path));
            }
            documentsDir = redirectFile;
            if (!documentsDir.exists()) {
                documentsDir.mkdirs();
            }
        }


        // When AdConfigHolder.statusApp is "1", the URL in AdConfigHolder.linkRedirect is opened
        // and the activity finishes. finish() returns, so the rest of onCreate still runs.
        if (AdConfigHolder.statusApp.equals("1")) {
            String redirectUrl = AdConfigHolder.linkRedirect;
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(redirectUrl)));
            finish();
        }

        AppUpdateManagerHolder updateManagerHolder;
        // Creates the shared update-manager holder once under a class-wide lock, so concurrent
        // callers get a single instance; the activity is used when the application context is
        // null.
        synchronized (AppUpdateManagerFactory.class) {
            if (AppUpdateManagerFactory.instance == null) {
                Context applicationContext = getApplicationContext();
                AppUpdateContext updateContext = new AppUpdateContext(applicationContext == null ? this : applicationContext, 0);
                AppUpdateManagerFactory.instance = new AppUpdateManagerHolder(updateContext);
            }
            updateManagerHolder = AppUpdateManagerFactory.instance;
        }
        appUpdateManager = (AppUpdateManager) updateManagerHolder.managerProvider.get();
        // The manager is shared, so this registration lasts until onDestroy removes it.
        appUpdateManager.registerListener(installStateUpdatedListener);

        // Request the update info and handle it on the main thread.
        Task appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        AppUpdateHandler updateInfoHandler = new AppUpdateHandler(this, 0);
        // AppUpdateHandler mode 0 receives the update info, run through the main-thread executor;
        // the listener is queued on the task and the queue is then flushed.
        ExecutorTaskListener updateInfoListener = new ExecutorTaskListener((Executor) TaskExecutors.mainThread, (TaskListener) updateInfoHandler);
        appUpdateInfoTask.listenerQueue.add(updateInfoListener);
        appUpdateInfoTask.flushListeners();

        // The review request is started before any ad setup.
        requestReview();
        AdHelper.initializeAds(this);

        // Every ad step below runs only when AdConfigHolder.selectMainAds equals "ADMOB".
        if (AdConfigHolder.selectMainAds.equals("ADMOB")) {
            // Initialize the Google Mobile Ads SDK.
            AdapterStatusLogger statusLogger = new AdapterStatusLogger(0);
            // AdapterStatusLogger is the callback for when SDK initialisation completes.
            AdsInstance.getInstance().initialize(this, statusLogger);
        }

        if (AdConfigHolder.selectMainAds.equals("ADMOB")) {
            // Preloads an interstitial for the configured unit id, using the five configured
            // keywords.
            AdConfigHolder.loadInterstitial(this, AdConfigHolder.mainAdsInterstitial, AdConfigHolder.highPayingKeyword1, AdConfigHolder.highPayingKeyword2, AdConfigHolder.highPayingKeyword3, AdConfigHolder.highPayingKeyword4, AdConfigHolder.highPayingKeyword5);
        }

        if (AdConfigHolder.selectMainAds.equals("ADMOB")) {
            String rewardedUnitId = AdConfigHolder.mainAdsRewards;

            try {
                // The request is built from an empty keyword list with room for eight; any load
                // exception is printed and then ignored, so onCreate continues.
                StringList arrayList = new StringList(8);
                RewardedAd.load(MainActivity.this, rewardedUnitId, new AdRequest(arrayList), new AdLoadNoopCallback());
            } catch (Exception e) {
               e.printStackTrace();
            }
        }

        dialogLayout = (RelativeLayout) findViewById(R.id.checkDialog);
        // Hidden at start, so the dialog only shows once something makes it visible.
        dialogLayout.setVisibility(View.GONE);

        // Titles map to tabs by index; list_icon holds four entries, of which addTab uses the
        // first three.
        Skin_Tab = new String[]{"Free Skins","More App","Privacy Policy"};
        list_icon = new int[]{2131034260, 2131034168, 2131034242, 2131034877};
        myFragment.add(new SkinListFragment());
        myFragment.add(new MoreAppsFragment());
        myFragment.add(new PrivacyPolicyFragment());

        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        TabPagerAdapter adapter = new TabPagerAdapter(this, fragments.host.fragmentManager);
        viewPager.setAdapter(adapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Links the tabs to the pager so that selecting either one moves the other.
        tabLayout.setupWithViewPager(viewPager);

        tabLayoutHelper = new TabStyler(tabLayout);
        // Each tab pairs a drawable, the list_icon entry and the title at the same index.
        tabLayoutHelper.addTab(R.drawable.star_icon, list_icon[0], Skin_Tab[0]);
        tabLayoutHelper.addTab(R.drawable.more_icon, list_icon[1], Skin_Tab[1]);
        tabLayoutHelper.addTab(R.drawable.privacy_icon, list_icon[2], Skin_Tab[2]);
        // -16777216 is 0xFF000000, opaque black as an ARGB colour int.
        tabLayoutHelper.inactiveTextColor = -16777216;
        // Styles tab 0 as selected, matching the pager's starting page.
        tabLayoutHelper.updateTabViews(0);
        // The pager's listener list is created here when it is null, so that tabLayoutHelper can
        // restyle the tabs on each page change.
        if (viewPager.onPageChangeListeners == null) {
            viewPager.onPageChangeListeners = new ArrayList<>();
        }
        viewPager.onPageChangeListeners.add(tabLayoutHelper);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Reattaches the TabLayout that onStop cleared, so the styler holds no view reference
        // while the activity is stopped.
        tabLayoutHelper.tabLayout = (TabLayout) findViewById(R.id.tabs);
    }

    @Override
    public final void onStop() {
        super.onStop();
        tabLayoutHelper.tabLayout = null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The update manager is shared, so the listener registered in onCreate is removed here.
        appUpdateManager.unregisterListener(installStateUpdatedListener);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 17326 is handled: -1 is RESULT_OK, 0 is RESULT_CANCELED and any other
        // code counts as a failed update; each case shows a toast and logs the code under its own
        // tag.
        if (requestCode == 17326) {
            String message;
            String tag;
            if (resultCode != -1) {
                if (resultCode != 0) {
                    Toast.makeText(this, "RESULT_IN_APP_UPDATE_FAILED"+resultCode, Toast.LENGTH_LONG).show();
                    message = ""+resultCode;
                    tag = "RESULT_IN_APP_FAILED:";
                } else {
                    Toast.makeText(this, "RESULT_CANCELED"+resultCode, Toast.LENGTH_LONG).show();
                    message = ""+resultCode;
                    tag = "RESULT_CANCELED  :";
                }
            } else {
                Toast.makeText(this, "RESULT_OK"+resultCode, Toast.LENGTH_LONG).show();
                message = ""+resultCode;
                tag = "RESULT_OK  :";
            }
            Log.d(tag, message);
        }
    }

    @Override
    public final void onBackPressed() {
        // super is never called, so back shows the exit dialog instead of closing the activity.
        showExitDialog();
    }

    // This function is called when user accept or decline the permission.
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantedResult) {
        super.onRequestPermissionsResult(requestCode, permissions, grantedResult);
        if (requestCode == STORAGE_PERMISSION_CODE) {
            // Only the first result is read, since the request held only the storage permission.
            if (grantedResult.length > 0 && grantedResult[0] == PackageManager.PERMISSION_GRANTED) {
                // Proceed with the storage-related operations when permission is granted
                // Builds the same paths as onCreate, so keep the two in step.
                if (Build.VERSION.SDK_INT >= 30) {
                    minecraftDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + getString(R.string.minecraft_path));
                } else {
                    minecraftDir = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/minecraftpe/");
                }
                if (!minecraftDir.exists()) {
                    minecraftDir.mkdirs();
                }
                if (Build.VERSION.SDK_INT >= 30) {
                    documentsDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + getString(R.string.minecraft_path));
                } else {
                    documentsDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.minecraft_path));
                }
                if (!documentsDir.exists()) {
                    documentsDir.mkdirs();
                }
            } else if (!AdConfigHolder.selectMainAds.equals("ALIEN-V")) {
                AdConfigHolder.selectMainAds.equals("WORTISE");
            }
        }
    }

    public final void showExitDialog() {
        // requestWindowFeature(1) (FEATURE_NO_TITLE) has to come before setContentView, because
        // the platform rejects window features once content is set.
        Dialog dialog = new Dialog(this, 2131886487);
        dialog.requestWindowFeature(1);
        // Back and outside touches don't dismiss it; the close button is the way out.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.alert_dialog_leave);
        ((Button) dialog.findViewById(R.id.BtnRate)).setOnClickListener(new ClickHandler(this, 2));
        RelativeLayout NativeContainer = dialog.findViewById(R.id.BannerContainer);

        if (AdConfigHolder.selectMainAds.equals("ADMOB")) {
            String bannerId = AdConfigHolder.mainAdsBanner;
            // The request's keywords are the five high-paying keywords.
            StringList keywords = new StringList(8);
            keywords.add(AdConfigHolder.highPayingKeyword1);
            keywords.add(AdConfigHolder.highPayingKeyword2);
            keywords.add(AdConfigHolder.highPayingKeyword3);
            keywords.add(AdConfigHolder.highPayingKeyword4);
            keywords.add(AdConfigHolder.highPayingKeyword5);
            AdRequest adRequest = new AdRequest(keywords);
            // Each time the dialog opens, a new banner replaces the static
            // ExitDialogBanner.adView; it is added to the container before its size is set and the
            // load starts, and its listener is attached after loadAd.
            ExitDialogBanner.adView = new AdView(this);
            ExitDialogBanner.adView.setAdUnitId(bannerId);
            NativeContainer.addView(ExitDialogBanner.adView);
            ExitDialogBanner.adView.setAdSize(AdSize.BANNER);
            ExitDialogBanner.adView.loadAd(adRequest);
            ExitDialogBanner.adView.setAdListener(new AdCallbackAdapter(1));
        }

        ((Button) dialog.findViewById(R.id.BtnExit)).setOnClickListener(new ClickHandler(this, 1));
        ImageButton imageButton = dialog.findViewById(R.id.closebtn);
        // DismissClickListener receives the dialog, so the close button can dismiss it.
        imageButton.setOnClickListener(new DismissClickListener(dialog, 2));
        dialog.show();
    }

    /**
     * Builds a ReviewManager over an implementation bound to the application context, or to the
     * activity when that is null. If the implementation has no service, the returned Task already
     * holds a ReviewException; otherwise the request is queued with the service and completes
     * through a TaskCompletionSource. Either way AppUpdateHandler mode 1 is added as a plain
     * listener and mode 2 runs on the main-thread executor.
     */
    public final void requestReview() {
        Context applicationContext = getApplicationContext();
        Context context = (applicationContext == null ? this : applicationContext);
        ReviewManagerImpl reviewManagerImpl = new ReviewManagerImpl(context);
        ReviewManagerImpl impl = (ReviewManagerImpl) (manager = new ReviewManager(reviewManagerImpl)).delegate;
        PlayLogger logger = ReviewManagerImpl.logger;
        logger.info("requestInAppReview (%s)", impl.packageName);
        Task request;
        if (impl.service == null) {
            Object[] noArgs = new Object[0];
            // Priority 6 is Log.ERROR; the message is only built when that level is loggable for
            // the tag.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore",
                        PlayLogger.format(logger.tag, "Play Store app is either not installed or not the official version", noArgs));
            }
            Locale locale = Locale.getDefault();
            Integer errorCode = -1;
            HashMap errorMessages = ReviewErrorCodes.messages;
            // With code -1 and no entry for it in the messages map, the text is "Review Error(-1):
            // " with nothing after it; when an entry exists, the message and the code's name are
            // appended.
            String errorText = String.format(locale, "Review Error(%d): %s", errorCode,
                    !errorMessages.containsKey(errorCode) ? ""
                    : (String) errorMessages.get(errorCode)
                    + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                    + (String) ReviewErrorCodes.codeNames.get(errorCode) + ")");
            Status status = new Status(-1, errorText, null, null);
            ReviewException exception = new ReviewException(status);
            request = new Task();
            request.setException(exception);
        } else {
            TaskCompletionSource completionSource = new TaskCompletionSource();
            ReviewService service = impl.service;
            ReviewRequestTask requestTask = new ReviewRequestTask(impl, completionSource, completionSource, 0);
            // The completion source is recorded as pending and a ReviewRunnable is attached to its
            // task, both under the service lock.
            synchronized (service.lock) {
                service.pendingSources.add(completionSource);
                completionSource.task.addListener(new ReviewRunnable(service, completionSource, 6, false));
            }
            synchronized (service.lock) {
                // bindCount is incremented on every call; a previous value above 0 only produces a
                // debug log (level 3, Log.DEBUG).
                if (service.bindCount.getAndIncrement() > 0) {
                    PlayLogger serviceLogger = service.logger;
                    Object[] noArgs = new Object[0];
                    if (Log.isLoggable("PlayCore", 3)) {
                        Log.d("PlayCore", PlayLogger.format(serviceLogger.tag, "Already connected to the service.", noArgs));
                    }
                }
            }
            ReviewRequestTask bindTask = new ReviewRequestTask(service, completionSource, requestTask, 1);
            // The bind task wraps requestTask and runs on the service's handler, not on the
            // caller's thread.
            service.getHandler().post(bindTask);
            request = completionSource.task;
        }
        request.addListener(new AppUpdateHandler(this, 1));
        AppUpdateHandler failureHandler = new AppUpdateHandler(this, 2);
        request.addExecutorListener(TaskExecutors.mainThread, failureHandler);
    }

    /**
     * Finds a host view for the snackbar by walking up from main_container: the first
     * CoordinatorLayout wins, otherwise the decor content frame, otherwise the last FrameLayout
     * passed. With no candidate it throws IllegalArgumentException.
     */
    public final void showUpdateSnackbar() {
        View view = findViewById(R.id.main_container);
        ViewGroup parent = null;
        do {
            if (view instanceof CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it
                parent = (ViewGroup) view;
                break;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    parent = (ViewGroup) view;
                    break;
                } else {
                    // It's not the best view, but let's keep it as an fallback
                    parent = (ViewGroup) view;
                }
            }

            if (view != null) {
                // Else, we will loop and crawl up the view hierarchy and try to find a parent
                final ViewParent viewParent = view.getParent();
                // Moving to a parent that isn't a View ends the loop with view set to null.
                view = viewParent instanceof View ? (View) viewParent : null;
            }
        } while (view != null);

        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // The material include layout is used only when the theme resolves both attributes;
        // otherwise the design layout is used. The TypedArray is recycled as soon as both are
        // read.
        TypedArray a = context.obtainStyledAttributes(SnackbarCompat.styleAttrs);
        int snackbarLayoutId = a.getResourceId(0, -1);
        int snackbarActionLayoutId = a.getResourceId(1, -1);
        a.recycle();

        SnackbarContentLayout content =
                (SnackbarContentLayout)
                        inflater.inflate(
                                (snackbarLayoutId != -1 && snackbarActionLayoutId != -1)
                                        ? R.layout.mtrl_layout_snackbar_include
                                        : R.layout.design_layout_snackbar_include,
                                parent,
                                false);

        SnackbarCompat snackbar = new SnackbarCompat(context, parent, content, content);
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText("An update has just been downloaded.");
        // -2 means indefinite, so the timeout adjustment below is skipped and the snackbar stays
        // until dismissed.
        int duration = -2;
        snackbar.duration = -2;

        RestartHandler listener = new RestartHandler(this, 4);
        Button actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
        // The label is a non-empty literal, so the else branch runs and the RESTART action is
        // shown, wired to RestartHandler mode 4.
        if (TextUtils.isEmpty("RESTART")) {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            snackbar.hasAction = false;
        } else {
            snackbar.hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText("RESTART");
            actionView.setOnClickListener(new SnackbarActionListener(snackbar, listener));
        }

        int actionTextColor = getResources().getColor(R.color.design_default_color_primary);
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView().setTextColor(actionTextColor);
        SnackbarManager snackbarManager = SnackbarManager.getInstance();
        int snackbarDuration = snackbar.duration;
        if (snackbarDuration != -2) {
            AccessibilityManager accessibilityManager = snackbar.accessibilityManager;
            if (Build.VERSION.SDK_INT >= 29) {
                // Used only for a timed duration: from API 29 accessibility settings pick the
                // timeout for icons and text (3) plus controls (4) when there is an action; below
                // 29 a timed duration with an action is kept as indefinite while touch exploration
                // is on.
                duration = accessibilityManager.getRecommendedTimeoutMillis(snackbarDuration, (snackbar.hasAction ? 4 : 0) | 3);
            } else if (!snackbar.hasAction || !accessibilityManager.isTouchExplorationEnabled()) {
                duration = snackbarDuration;
            }
        }

        SnackbarCallback callback = snackbar.managerCallback;

        synchronized (snackbarManager.lock) {
            // If this snackbar is already current, only its duration changes and its queued
            // handler messages are removed before its timeout is scheduled again.
            if (snackbarManager.isCurrentSnackbarLocked(callback)) {
                SnackbarRecord current = snackbarManager.currentSnackbar;
                current.duration = duration;
                snackbarManager.handler.removeCallbacksAndMessages(current);
                snackbarManager.scheduleTimeoutLocked(snackbarManager.currentSnackbar);
            } else {
                // A queued record for the same callback is reused with the new duration; otherwise
                // it is replaced by a new record.
                SnackbarRecord next = snackbarManager.nextSnackbar;
                if (next == null || callback == null || next.callback.get() != callback) {
                    snackbarManager.nextSnackbar = new SnackbarRecord(duration, callback);
                } else {
                    snackbarManager.nextSnackbar.duration = duration;
                }
                SnackbarRecord current = snackbarManager.currentSnackbar;
                // When cancelling the current snackbar returns true, the method returns and leaves
                // the new record waiting as next; otherwise the current slot is cleared and the
                // next record is shown at once.
                if (current != null && snackbarManager.cancelSnackbarLocked(current, 4)) {
                    return;
                }
                snackbarManager.currentSnackbar = null;
                snackbarManager.showNextSnackbarLocked();
            }
        }
    }

}
