/*
 * Shows a grid of "More" entries, choosing a source by network state. With a connected network, it
 * shows a loading dialog and queues a DataRequest to Endpoints.dataUrl. The response goes to a
 * ResponseHandler that receives this fragment and the dialog, and errors go to a CallbackHelper.
 * Without a network, it reads the bundled skin.json asset, builds one SkinItem per element of its
 * "More" array, and binds a SkinListAdapter directly. recyclerView, moreList and activity are all
 * set in onViewCreated.
 */
package app.skin;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.Endpoints;

import app.skins.SkinListAdapter;

import app.model.SkinItem;

import callbacks.CallbackHelper;

import com.google.android.gms.internal.ads.ResponseHandler;

import androidx.fragment.app.FragmentActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import requests.DataRequest;

public class MoreAppsFragment extends Fragment {

    public RecyclerView recyclerView;
    
    public ArrayList<SkinItem> moreList;
    public FragmentActivity activity;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        // The result is discarded; the call only makes the fragment throw IllegalStateException if
        // it is not attached to an activity.
        requireActivity();

        View view = inflater.inflate(2131427389, container, false);
        return view;
    }

    @Override
    public final void onViewCreated(View view)
    {
        recyclerView = (RecyclerView) view.findViewById(2131231180);
        recyclerView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager();
        recyclerView.setLayoutManager(layoutManager);

        // A fresh list is created for every view, so a recreated view never shows entries left
        // over from an earlier one.
        moreList = new ArrayList<>();

        // Captured here because the offline branch reads the asset through this activity.
        activity = getActivity();

        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // Check Internet connection
        if (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable()) {

            FragmentActivity hostActivity = getActivity();
            // The dialog is handed to the response handler below; this method itself never
            // dismisses it.
            ProgressDialog progressDialog = new ProgressDialog(hostActivity);
            progressDialog.setMessage("Loading...");
            progressDialog.show();

            String url = Endpoints.dataUrl;
            ResponseHandler callback = new ResponseHandler(this,progressDialog,4,false);
            CallbackHelper errorCallback = new CallbackHelper(this,23);
            DataRequest jsonArrayRequest = new DataRequest(url, callback, errorCallback);
            // The request completes asynchronously, so the grid has no adapter until the handler
            // runs.
            com.bumptech.glide.AdConfigHolder.getRequestQueue(getActivity()).add(jsonArrayRequest);
        }
        else {

            try {
                String offlineFileName = "skin.json";

                // Use the offline file to fetch the "More" entries
                String offlineJson = null;
                try {
                    InputStream is = activity.getAssets().open(offlineFileName);
                    // The buffer is sized from available(), and the whole asset is taken from a
                    // single read call.
                    int size = is.available();
                    byte[] buffer = new byte[size];
                    is.read(buffer);
                    is.close();
                    offlineJson = new String(buffer, StandardCharsets.UTF_8);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Expects a top-level object holding a "More" array whose elements each have
                // string "title", "image" and "link" keys. A missing key throws JSONException,
                // which is shown in the toast below. The adapter is only set after the loop, so
                // entries parsed before the failure never reach the grid.
                JSONArray jsonMore = new JSONObject(offlineJson).getJSONArray("More");
                for (int i = 0; i <jsonMore.length(); i++) {
                    JSONObject jsonMor = jsonMore.getJSONObject(i);

                    String name = jsonMor.getString("title");
                    String imageUrl = jsonMor.getString("image");
                    String download = jsonMor.getString("link");

                    // Argument order is title, image URL, then link.
                    SkinItem mor = new SkinItem(name, imageUrl, download);
                    moreList.add(mor);
                }
                SkinListAdapter adapter = new SkinListAdapter(getContext(),moreList);
                recyclerView.setAdapter(adapter);
            } catch (JSONException e) {
                Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
            }
        }
    }
}
