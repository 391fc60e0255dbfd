/*
 * Backs a RecyclerView in one of three modes, chosen by which constructor ran: a skins list, a
 * "More" list, or a wrapper that adds ad slots between another adapter's skins. The count, view
 * type and bind methods all check config first and then more. In wrapped mode each list position
 * is mapped back to the inner adapter's position, and that adapter binds the row, so clicks and
 * images come from its data. Each bound row loads its image on a new thread and posts the bitmap
 * back to the main thread.
 */
package app.skins;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.SkinItem;
import app.model.SkinPreview;
import app.ui.AdHelper;

import com.bumptech.glide.AdConfigHolder;
import com.galtevio.skindelyna.R;
import com.galtevio.skindelyna.SkinActivity;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import lists.StringList;

import mobileads.AdRequest;
import mobileads.AdSize;
import mobileads.AdView;

/**
 * Lists skins (a click opens SkinActivity), "More" entries (a click opens the link), or, built from
 * an AdConfig, the config's skins with a native ad slot after every spanCount skins.
 */
public final class SkinListAdapter extends RecyclerView.Adapter<SkinListAdapter.Holder> {
    /** Skins between two ad slots, as the last ad-wrapped adapter was configured. */
    static int adInterval = 12;

    /**
     * The first two constructors each set exactly one of skins and more. The ad-wrapped
     * constructor leaves both null and reads everything through config.
     */
    public ArrayList<SkinPreview> skins;
    public ArrayList<SkinItem> more;
    public final Context context;
    public AdConfig config;

    public SkinListAdapter(ArrayList<SkinPreview> skins, Context context) {
        this.skins = skins;
        this.context = context;
    }

    public SkinListAdapter(Context context, ArrayList<SkinItem> more) {
        this.more = more;
        this.context = context;
    }

    public SkinListAdapter(AdConfig config) {
        this.config = config;
        this.context = config.adapter.context;
        // Copies spanCount into the shared static field, so the slot test of every wrapped adapter
        // follows the one built most recently. spanCount must already be set when this runs.
        adInterval = config.spanCount;
    }

    /** Whether position holds an ad slot: after 12 skins, positions 12, 25, 38... */
    public static boolean isAdSlot(int position) {
        // An ad slot is the last position in each run of adInterval + 1 positions. For example,
        // with 3, position 7 gives 7 % 4 == 3, so it is an ad.
        return position % (adInterval + 1) == adInterval;
    }

    @Override
    public int getItemCount() {
        if (config != null) {
            // Adds one slot for each full group of spanCount skins. For example, 25 skins with
            // spanCount 12 give 25 + 25/12 = 27 positions. This needs spanCount above zero because
            // it divides by it.
            int n = config.adapter.getItemCount();
            return n + n / config.spanCount;
        }
        // more takes precedence when it is set; otherwise skins must be non-null.
        return more != null ? more.size() : skins.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1, an ad slot, occurs only in wrapped mode; the other modes always use type 0.
        return config != null && isAdSlot(position) ? 1 : 0;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // Each ad row creates its own AdView and sends its request when the view is created,
            // not when it is bound. The unit is mainAdsNatives, which stays unset until the remote
            // config fills it.
            AdView adView = new AdView(context);
            adView.setAdUnitId(AdConfigHolder.mainAdsNatives);
            adView.setAdSize(new AdSize(300, 250));
            adView.loadAd(new AdRequest(new StringList(8)));
            // Holder looks for the skin views inside the AdView and finds none there. Its fields
            // are read only in onBindViewHolder, which skips ad slots.
            return new Holder(adView);
        }
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_skin, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        if (config != null) {
            if (!isAdSlot(position)) {
                // Subtracts the ad slots that come before this position. With spanCount 12,
                // position 13 becomes 13 - 13/13 = 12 and position 26 becomes 26 - 2 = 24.
                config.adapter.onBindViewHolder(holder, position - position / (config.spanCount + 1));
            }
            // Ad rows are left as they were created, since their AdView already holds its request.
            return;
        }
        String name;
        String imageUrl;
        View.OnClickListener click;
        if (more != null) {
            SkinItem item = more.get(position);
            name = item.name;
            imageUrl = item.imageUrl;
            // The link is parsed only when the row is clicked. If no installed app handles
            // ACTION_VIEW for it, startActivity throws ActivityNotFoundException.
            click = v -> context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.link)));
        } else {
            SkinPreview skin = skins.get(position);
            name = skin.name;
            imageUrl = skin.imageUrl;
            click = v -> {
                // Casts context to Activity, so this mode needs an Activity context; the
                // interstitial call runs before SkinActivity is started.
                AdHelper.showInterstitial((Activity) context, AdConfigHolder.intervalInterstitial);
                // The extra keys "name" and "imageUrl" are the ones SkinActivity.onCreate reads
                // back.
                context.startActivity(new Intent(context, SkinActivity.class)
                        .putExtra("name", skin.name).putExtra("imageUrl", skin.imageUrl));
            };
        }
        holder.name.setText(name);
        holder.itemView.setOnClickListener(click);
        ImageView image = holder.image;
        // Clears the recycled view's old bitmap so an earlier row's image does not show while the
        // new one loads.
        image.setImageBitmap(null);
        // The tag records which URL this view now expects, and the posted result below compares
        // against it.
        image.setTag(imageUrl);
        // The image is fetched off the main thread and shown only if the view still shows this item.
        new Thread(() -> {
            // try-with-resources closes the stream. Any failure here, including a malformed URL or
            // a network error, goes to the catch below.
            try (InputStream in = new URL(imageUrl).openStream()) {
                // decodeStream returns null for data it cannot decode, which leaves the image
                // empty.
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // Views may only be changed on the main thread, so the bitmap is handed over
                // through a main-looper Handler.
                new Handler(Looper.getMainLooper()).post(() -> {
                    // If the view was rebound to another row in the meantime, its tag holds a
                    // different URL and this bitmap is dropped.
                    if (imageUrl.equals(image.getTag())) {
                        image.setImageBitmap(bitmap);
                    }
                });
            } catch (Exception e) {
                // An image that cannot be fetched leaves the item without one.
            }
        }).start();
    }

    /**
     * One holder type serves both row kinds; for ad rows the two lookups find nothing.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;

        public Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.skin_image);
            name = itemView.findViewById(R.id.skin_name);
        }
    }
}
