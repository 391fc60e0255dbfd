/*
 * Parses the response body as an object holding a "More" array. It appends one SkinItem per
 * element to the fragment's moreList, then sets a new "More"-mode SkinListAdapter on the
 * fragment's recyclerView. The dialog is dismissed first, so it closes even when parsing fails. A
 * JSON error toasts the exception text and keeps any items already appended.
 */
package com.google.android.gms.internal.ads;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.model.SkinItem;
import app.skin.MoreAppsFragment;
import app.skins.SkinListAdapter;

import network.ResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The more-apps request's response: reads the "More" array into the fragment's moreList, as the
 * fragment's offline path does, and lists it.
 */
public final class ResponseHandler implements ResponseListener {
    public final MoreAppsFragment fragment;
    public final ProgressDialog dialog;
    public final int mode;
    public final boolean flag;

    public ResponseHandler(MoreAppsFragment fragment, ProgressDialog dialog, int mode, boolean flag) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public void onSkinsReceived(String response) {
        dialog.dismiss();
        try {
            JSONArray jsonMore = new JSONObject(response).getJSONArray("More");
            for (int i = 0; i < jsonMore.length(); i++) {
                JSONObject jsonMor = jsonMore.getJSONObject(i);
                // Each element must have title, image and link, or getString throws and stops the
                // loop. moreList is not cleared first, so each response adds to what is already
                // there.
                fragment.moreList.add(new SkinItem(jsonMor.getString("title"), jsonMor.getString("image"), jsonMor.getString("link")));
            }
            // The adapter holds the fragment's own list, not a copy made here.
            fragment.recyclerView.setAdapter(new SkinListAdapter(fragment.getContext(), fragment.moreList));
        } catch (JSONException e) {
            Toast.makeText(fragment.getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
