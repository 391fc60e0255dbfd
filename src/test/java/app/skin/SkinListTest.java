/*
 * Drives the skin catalogue screens of the main activity against a local data server, with the
 * network on, unreachable or off. Each test starts a fresh activity and reads the visible list
 * back through the view tree with small recursive helpers. `await` pumps the main looper until a
 * condition holds, because data arrives on other threads and is delivered to the UI later. The
 * setup and teardown own the shared static state: the data endpoint and the ad switches in
 * `AdConfigHolder`. Both must be reset so that one test's settings never leak into the next.
 */
package app.skin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import app.config.Endpoints;
import app.skins.SkinListAdapter;
import com.bumptech.glide.AdConfigHolder;
import com.galtevio.skindelyna.MainActivity;
import com.galtevio.skindelyna.R;
import com.galtevio.skindelyna.SkinActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import mobileads.AdView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.DataServer;

@RunWith(RobolectricTestRunner.class)
public class SkinListTest {
    /**
     * Names the list shows, in order, both online and with no network. Every list assertion starts
     * from this, and parsed entries are appended after it.
     */
    static final List<String> FREE = Arrays.asList("Steve Classic", "Astronaut", "Knight", "Pirate", "Forest Elf");
    DataServer server;

    @Before
    public void up() throws Exception {
        // Port 0 lets the server bind any free port, so `base()` must be read after the start
        // rather than assumed.
        server = DataServer.start(0);
        Endpoints.dataUrl = server.base() + "/skin.json";
    }

    @After
    public void down() {
        server.stop();
        // Clears both ad switches in one chained assignment. Without this, the ad slots or
        // interstitial counting enabled by one test would change item counts and clicks in later
        // tests.
        AdConfigHolder.onOffNativeListview = AdConfigHolder.selectMainAds = "";
    }

    static void offline() {
        // A null active network makes the app see itself as offline. This must happen before the
        // activity is built, so that its first load takes the offline path.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static MainActivity start(boolean online) {
        if (!online) offline();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Gives the condition at most 200 rounds of 25 ms, about 5 seconds, running posted main-thread
     * work in each round. It then asserts the condition, so a timeout fails the test instead of
     * passing silently.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    static SkinListFragment skins(MainActivity a) throws InterruptedException {
        // The first fragment is the skin list. Its adapter is set only once data has been parsed,
        // so a non-null adapter signals that the list is ready.
        SkinListFragment f = (SkinListFragment) a.myFragment.get(0);
        await(() -> f.recyclerView.getAdapter() != null);
        return f;
    }

    /** Texts of the item names shown (R.id.skin_name), in order. */
    static List<String> names(View v) {
        List<String> out = new ArrayList<>();
        // Collects matches depth-first, parent before children, so the order follows the on-screen
        // order of the items.
        if (v.getId() == R.id.skin_name) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            out.addAll(names(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    static View findText(View v, String text) {
        // Returns the parent of the matching text, so that a click lands on the item row that owns
        // the listener rather than on the label.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (View) v.getParent();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = findText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void freeSkinsOnlineOfflineAndUnreachable() throws Exception {
        // Online, the server's data produces exactly the free list.
        assertEquals(FREE, names(skins(start(true)).recyclerView));
        // Nothing listens on port 1, so the request fails with a refused connection. The app
        // reports that failure through a toast instead of a list.
        Endpoints.dataUrl = "http://127.0.0.1:1/skin.json";
        start(true);
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Errornetwork.RequestFailure: java.net.ConnectException"));
        // Offline, the same names come from the bundled assets. The missing-key test below shows
        // this by swapping those assets.
        assertEquals(FREE, names(skins(start(false)).recyclerView));
    }

    /** Reads its assets from a zip holding an assets/skin.json whose entry lacks name_skin. */
    public static class MissingKeyActivity extends MainActivity {
        @Override
        public AssetManager getAssets() {
            try {
                // Writes a fresh temporary zip on every call, so each asset lookup reads the
                // malformed JSON again.
                File zip = File.createTempFile("assets", ".zip");
                try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
                    out.putNextEntry(new ZipEntry("assets/skin.json"));
                    // The only skin entry has an id and a premium flag but no `name_skin`, which
                    // is enough to make parsing fail.
                    out.write("{\"Skin\":[{\"premium_skin\":false,\"id\":1}],\"More\":[]}".getBytes());
                }
                AssetManager assets = new AssetManager();
                assets.addAssetPath(zip.getPath());
                return assets;
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Test
    public void offlineEntryMissingKeyStopsParseWithToast() {
        offline();
        ActivityController<MissingKeyActivity> c = Robolectric.buildActivity(MissingKeyActivity.class);
        // The theme is set on the unstarted activity, before `setup()` runs its creation.
        c.get().setTheme(android.R.style.Theme_Material_Light_NoActionBar);
        SkinListFragment f = (SkinListFragment) c.setup().get().myFragment.get(0);
        // Parsing stopped at the first bad entry, so the adapter was never set and only the toast
        // reports the error.
        assertNull(f.recyclerView.getAdapter());
        assertTrue(ShadowToast.showedToast("org.json.JSONException: No value for name_skin"));
    }

    @Test
    public void adSlotAfterEveryTwelveSkins() throws Exception {
        // Turns on ad slots in the list before the activity is built.
        AdConfigHolder.onOffNativeListview = "1";
        SkinListFragment f = skins(start(true));
        StringBuilder json = new StringBuilder("{\"Skin\":[");
        for (int i = 0; i < 20; i++) json.append(i > 0 ? "," : "").append("{\"id\":").append(i)
                .append(",\"name_skin\":\"S").append(i).append("\",\"install_skin\":\"x\",\"premium_skin\":false}");
        // Feeds the 20 generated entries straight to the callback, skipping the network, so the
        // exact item count is known.
        new SkinListCallback(f).onSkinsReceived(json + "]}");
        // Expected names are the five free skins followed by S0 through S19, which shows that the
        // callback appends to the list already shown.
        List<String> expected = new ArrayList<>(FREE);
        for (int i = 0; i < 20; i++) expected.add("S" + i);
        assertEquals(expected, names(f.recyclerView));
        List<Integer> ads = new ArrayList<>();
        // View type 1 marks an ad item. Every ad takes all 3 spans of a grid row, and every skin
        // takes 1 span.
        for (int p = 0; p < f.recyclerView.getAdapter().getItemCount(); p++) {
            if (f.recyclerView.getAdapter().getItemViewType(p) == 1) ads.add(p);
            assertEquals(SkinListAdapter.isAdSlot(p) ? 3 : 1, f.layoutManager.spanSizeLookup.getSpanSize(p));
        }
        // 25 skins plus 2 ads gives 27 items. Positions 0 to 11 are skins, 12 is an ad, 13 to 24
        // are skins, 25 is an ad and 26 is the last skin, so an ad follows every twelve skins.
        assertEquals(Arrays.asList(12, 25), ads);
        assertEquals(27, f.recyclerView.getAdapter().getItemCount());
        // Both ad slots are laid out with an ad view inside them.
        assertEquals(2, count(f.recyclerView, AdView.class));
    }

    /**
     * Counts the view itself and every descendant that is an instance of `type`.
     */
    static int count(View v, Class<?> type) {
        int n = type.isInstance(v) ? 1 : 0;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            n += count(((ViewGroup) v).getChildAt(i), type);
        return n;
    }

    @Test
    public void spanRules() {
        // Ad slots repeat every 13 positions starting at 12, so 12, 25 and 38 are slots and 11, 13
        // and 24 are not.
        assertTrue(SkinListAdapter.isAdSlot(12) && SkinListAdapter.isAdSlot(38));
        assertFalse(SkinListAdapter.isAdSlot(11) || SkinListAdapter.isAdSlot(13) || SkinListAdapter.isAdSlot(24));
        // With argument 1, position 25 is full width; with argument 2, the same position takes a
        // single span.
        assertEquals(3, new SkinSpanSizeLookup(1).getSpanSize(25));
        assertEquals(1, new SkinSpanSizeLookup(2).getSpanSize(25));
        // With every item one span wide and 12 spans per row, position 14 falls at 14 mod 12,
        // which is index 2.
        assertEquals(2, new SkinSpanSizeLookup(2).getSpanIndex(14, 12));
    }

    @Test
    public void searchKeepsNamesContainingQuery() throws Exception {
        MainActivity a = start(true);
        SkinListFragment f = skins(a);
        RoboMenu menu = new RoboMenu(a);
        a.onCreateOptionsMenu(menu);
        SearchView search = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // Filters without submitting. "Steve Classic" matches "st" only when case is ignored,
        // while "Knight" and "Pirate" contain no "st" at all.
        search.setQuery("st", false);
        assertEquals(Arrays.asList("Steve Classic", "Astronaut", "Forest Elf"), names(f.recyclerView));
    }

    @Test
    public void skinPageDownloadsAndInstalls() throws Exception {
        MainActivity a = start(true);
        SkinListFragment f = skins(a);
        // Sets an interstitial every 5 clicks from a count of 0, so this single click only raises
        // the counter.
        AdConfigHolder.selectMainAds = "ADMOB";
        AdConfigHolder.intervalInterstitial = 5;
        AdConfigHolder.clicksSinceInterstitial = 0;
        findText(f.recyclerView, "Knight").performClick();
        assertEquals(1, AdConfigHolder.clicksSinceInterstitial);
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(SkinActivity.class.getName(), page.getComponent().getClassName());
        SkinActivity s = Robolectric.buildActivity(SkinActivity.class, page).setup().get();
        // The bytes the server returns for this skin. Both buttons must save exactly these bytes.
        byte[] png = Files.readAllBytes(Paths.get("stubs/server/skins/knight.png"));
        File file = new File(MainActivity.documentsDir, "Knight.png");
        int[] buttons = {R.id.btn_download, R.id.btn_install};
        // Download and install each write the same file and then report a different toast.
        String[] toasts = {"Saved to " + file, "Minecraft is not installed"};
        for (int k = 0; k < 2; k++) {
            String toast = toasts[k];
            // Deleting the file first proves that each button writes the file itself, not that an
            // earlier step left it there.
            file.delete();
            s.findViewById(buttons[k]).performClick();
            await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
            // The progress dialog must be closed once the toast appears.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertArrayEquals(png, Files.readAllBytes(file.toPath()));
        }
        // One intent points at an image the server does not have; the other uses a name with a
        // directory part that does not exist, so the file cannot be created.
        Intent gone = new Intent(page).putExtra("name", "Gone").putExtra("imageUrl", server.base() + "/skins/none.png");
        Intent unwritable = new Intent(page).putExtra("name", "none/Knight");
        Intent[] failing = {gone, unwritable};
        for (int k = 0; k < 2; k++) {
            // Resets the toasts so that the wait sees this failure and not an earlier toast.
            ShadowToast.reset();
            Robolectric.buildActivity(SkinActivity.class, failing[k]).setup().get().findViewById(buttons[k]).performClick();
            await(() -> "Download failed".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        // A failed download leaves no partial file behind.
        assertFalse(new File(MainActivity.documentsDir, "Gone.png").exists());
    }

    @Test
    public void moreAppsOnlineWithDialogOfflineAndClick() throws Exception {
        MainActivity a = start(true);
        // The second fragment lists other apps, and the latest dialog at this point is its loading
        // progress dialog.
        MoreAppsFragment f = (MoreAppsFragment) a.myFragment.get(1);
        ProgressDialog d = (ProgressDialog) ShadowDialog.getLatestDialog();
        await(() -> f.recyclerView.getAdapter() != null);
        // The dialog is closed once the adapter has been set.
        assertFalse(d.isShowing());
        List<String> more = Arrays.asList("Block Maps", "Block Mods");
        assertEquals(more, names(f.recyclerView));
        findText(f.recyclerView, "Block Mods").performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        // A click opens the entry's store page through a VIEW intent.
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.mods", open.getDataString());
        // Offline, the same two entries still appear.
        assertEquals(more, names(((MoreAppsFragment) start(false).myFragment.get(1)).recyclerView));
    }

    @Test
    public void privacyTabLoadsBundledPage() {
        // The third fragment loads its HTML from the app's assets, not from the network.
        PrivacyPolicyFragment f = (PrivacyPolicyFragment) start(true).myFragment.get(2);
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(f.webView).getLastLoadedUrl());
    }
}
