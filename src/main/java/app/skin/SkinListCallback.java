/*
 * Serves SkinListFragment as its network response listener, error listener and search query
 * listener, reading and writing that fragment's skinList, adapter, recyclerView and layoutManager.
 * onSkinsReceived parses the "Skin" array, keeps the non-premium entries and binds a
 * SkinListAdapter. When AdConfigHolder.onOffNativeListview is "1", it then swaps in an ad-wrapped
 * adapter and a span lookup. The query callbacks filter fragment.skinList into the plain adapter.
 */
package app.skin;

import android.widget.Toast;

import app.model.SkinPreview;
import app.skins.AdConfig;
import app.skins.SkinListAdapter;

import callbacks.CallbackHelper;

import network.FailureListener;
import network.RequestFailure;
import network.ResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import search.QueryListener;

public final class SkinListCallback implements QueryListener, ResponseListener, FailureListener
{
    public final SkinListFragment fragment;

    public SkinListCallback(SkinListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onSkinsReceived(String response)
    {
        try
        {
            // Each element needs a boolean "premium_skin" key. A missing or mistyped key throws
            // JSONException, which is caught below, and the entries already appended stay in
            // skinList with no adapter bound.
            JSONArray jsonSkins = new JSONObject(response).getJSONArray("Skin");
            for (int i = 0; i < jsonSkins.length(); i++)
            {
                JSONObject jsonSkin = jsonSkins.getJSONObject(i);

                boolean isPremium = jsonSkin.getBoolean("premium_skin");
                // Example: an entry with "premium_skin": true is skipped, so only free skins are
                // listed.
                if (!isPremium)
                {
                    int id = jsonSkin.getInt("id");
                    String name = jsonSkin.getString("name_skin");
                    String imageUrl = jsonSkin.getString("install_skin");

                    SkinPreview skin = new SkinPreview(name, imageUrl);
                    fragment.skinList.add(skin);
                }
            }

            // Stored on the fragment even when it is later wrapped, because the search filter
            // replaces this adapter's skins list.
            fragment.adapter = new SkinListAdapter(fragment.skinList, fragment.getContext());
            fragment.recyclerView.setAdapter(fragment.adapter);

            if(com.bumptech.glide.AdConfigHolder.onOffNativeListview.equals("1")) {
                AdConfig config = (AdConfig) CallbackHelper.wrap(fragment.adapter).config;
                // The span count is set on the config taken from the wrapped adapter before the ad
                // adapter is built from it.
                config.spanCount = 12;
                SkinListAdapter adsAdapter = new SkinListAdapter(config);
                // Mode 0 makes positions that SkinListAdapter.isAdSlot reports take 3 spans, and
                // all others take 1.
                fragment.layoutManager.spanSizeLookup = new SkinSpanSizeLookup(0);
                fragment.recyclerView.setAdapter(adsAdapter);

            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onQueryTextChange(String query)
    {
        // The skins adapter shows only the names containing the query, ignoring case; the adapter
        // set on the grid (plain or ad-wrapped) is refreshed.
        ArrayList<SkinPreview> found = new ArrayList<>();
        for (SkinPreview skin : fragment.skinList)
        {
            // Both sides are lowercased, so "ra" matches "Dragon". An empty query matches every
            // skin.
            if (skin.name.toLowerCase().contains(query.toLowerCase()))
                found.add(skin);
        }
        // fragment.skinList itself is never changed, so clearing the query brings back the full
        // list.
        fragment.adapter.skins = found;
        fragment.recyclerView.getAdapter().notifyDataSetChanged();
        // Returning true tells the SearchView the event was handled.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query)
    {
        // Submitting filters exactly as typing does.
        return onQueryTextChange(query);
    }

    @Override
    public void onError(RequestFailure error)
    {
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(fragment.getActivity(), "Error" + error.toString(), 0).show();
    }
}
