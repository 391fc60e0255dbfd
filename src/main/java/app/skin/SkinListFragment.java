/*
 * Lists free skins in a searchable grid. onViewCreated enables the options menu, sets up the grid,
 * and then either queues a DataRequest whose result and error go to SkinListCallback, or parses
 * the bundled skin.json offline. The offline path follows the same steps as the callback:
 * non-premium "Skin" entries become SkinPreview items, a SkinListAdapter is bound, and it is
 * wrapped with ads when onOffNativeListview is "1". onCreateOptionsMenu attaches another
 * SkinListCallback to the search view. The public fields are the state those callbacks read and
 * write.
 */
package app.skin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.Endpoints;

import app.skins.AdConfig;
import app.skins.SkinListAdapter;

import app.model.SkinPreview;

import callbacks.CallbackHelper;

import androidx.fragment.app.FragmentActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import requests.DataRequest;

public class SkinListFragment extends Fragment {

    public RecyclerView recyclerView;
    public SkinListAdapter adapter;
    public ArrayList<SkinPreview> skinList;
    public FragmentActivity activity;
    public GridLayoutManager layoutManager;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        requireActivity();

        View view = inflater.inflate(2131427389, container, false);
        return view;
    }

    @Override
    public final void onViewCreated(View view)
    {
        // Enable the options menu and refresh it when the fragment is visible
        if (!hasMenu)
        {
            // The menu is only invalidated when the fragment is added and not hidden, which makes
            // the host activity rebuild it and call onCreateOptionsMenu.
            hasMenu = true;

            if (isAdded() && !isHidden())
                host.activity.invalidateOptionsMenu();
        }

        recyclerView = (RecyclerView) view.findViewById(2131231180);
        recyclerView.setHasFixedSize(true);
        // Kept in a field so SkinListCallback can set its spanSizeLookup once network data
        // arrives.
        layoutManager= new GridLayoutManager();
        recyclerView.setLayoutManager(layoutManager);

        // The search filter always works from this list, so it must hold every free skin, not only
        // the ones currently shown.
        skinList = new ArrayList<>();

        activity = getActivity();

        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // Check Internet connection
        if (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable()) {

            String url = Endpoints.dataUrl;
            SkinListCallback callback = new SkinListCallback(this);
            // Each callback holds only this fragment, so the response and error listeners act on
            // the fragment's fields rather than on state of their own.
            SkinListCallback errorCallback = new SkinListCallback(this);
            DataRequest jsonArrayRequest = new DataRequest(url, callback, errorCallback);
            // The result arrives later, on SkinListCallback.onSkinsReceived.
            com.bumptech.glide.AdConfigHolder.getRequestQueue(getActivity()).add(jsonArrayRequest);
            }
        else {

            try {
                String offlineFileName = "skin.json";

                // Use the offline file to fetch skins
                String offlineJson = null;
                try {
                    InputStream is = activity.getAssets().open(offlineFileName);
                    // As in the other fragment, the buffer is sized from available() and filled by
                    // one read call.
                    int size = is.available();
                    byte[] buffer = new byte[size];
                    is.read(buffer);
                    is.close();
                    offlineJson = new String(buffer, StandardCharsets.UTF_8);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // This parse matches SkinListCallback.onSkinsReceived, so a change to the JSON
                // format must be made in both places.
                JSONArray jsonSkins = new JSONObject(offlineJson).getJSONArray("Skin");
                for (int i = 0; i < jsonSkins.length(); i++) {
                    JSONObject jsonSkin = jsonSkins.getJSONObject(i);

                    boolean isPremium = jsonSkin.getBoolean("premium_skin");
                    if (!isPremium) {
                        int id = jsonSkin.getInt("id");
                        String name = jsonSkin.getString("name_skin");
                        String imageUrl = jsonSkin.getString("install_skin");

                        SkinPreview skin = new SkinPreview(name, imageUrl);
                        skinList.add(skin);
                    }
                }
                // Assigned to the field because the search filter writes its results into this
                // adapter.
                adapter = new SkinListAdapter(skinList, getContext());
                recyclerView.setAdapter(adapter);

                if (com.bumptech.glide.AdConfigHolder.onOffNativeListview.equals("1")) {
                    AdConfig config = (AdConfig) CallbackHelper.wrap(adapter).config;
                    config.spanCount = 12;
                    SkinListAdapter adsAdapter = new SkinListAdapter(config);
                    // Mode 1 here and mode 0 in the callback give the same span sizes: 3 for ad
                    // slots and 1 otherwise.
                    layoutManager.spanSizeLookup = new SkinSpanSizeLookup(1);
                    recyclerView.setAdapter(adsAdapter);
                }
            } catch (JSONException e) {
                // If parsing fails before the adapter is set, the grid stays empty and only this
                // toast reports the error.
                Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
            }
        }
    }
    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(2131558400, menu);

        MenuItem searchItem = menu.findItem(2131231201);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // A new listener is attached each time the menu is created; it filters through this
        // fragment's fields.
        searchView.setOnQueryTextListener(new SkinListCallback(this));
    }
}
