/*
 * Binds a JSON array of meme posts to RecyclerView rows, all built from one layout. Each bind
 * loads the post image through Glide, sizes it from the post's stored dimensions, marks it liked
 * from the shared favorite id list and attaches click listeners that call back into this adapter;
 * every adInterval-th row also loads a Facebook or Google native ad, as the config's ad_type
 * chooses. shareImage and shareImageToWhatsApp download the full image, save it as a JPEG in the
 * media store and pass its uri to a send intent. Binding reads MainApplication.client, which must
 * be populated first.
 */
package app.memes.ui;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.memes.model.AppStateHolder;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import kotlin.jvm.internal.Intrinsics;

import altedex.funnymemes.memeapp.MyConstants;
import altedex.funnymemes.memeapp.R;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MemePostAdapter extends RecyclerView.Adapter {
    /**
     * Used as a modulus in onBindViewHolder, so it must be positive; zero throws
     * ArithmeticException on every bind.
     */
    public final int adInterval;
    /**
     * Set as the title of every row, so all rows of one list show the same name.
     */
    public final String cname;

    /**
     * Must be an Activity: the share methods cast it to request permissions, and it also serves
     * Glide, drawables and the content resolver.
     */
    public final Context context;
    /**
     * Each element needs image, id, like, image_width and image_height; a missing one raises
     * JSONException, which sneakyThrow rethrows unchecked.
     */
    public final JSONArray postList;
    public long lastLoadTime;
    /**
     * Target display width in pixels; each row's image height is derived from it to keep the
     * aspect ratio.
     */
    public final int imageWidth;
    /**
     * Holds only the latest Facebook native ad; each Facebook ad row overwrites it.
     */
    public NativeAd nativeAd;

    @Override
    public final int getItemCount() {
        // Ads are shown inside post rows, so the count is exactly the number of posts.
        return this.postList.length();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: every row has both ad views and the install button, each shown or
        // hidden during binding.
        PostViewHolder holder = new PostViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.postimage, parent, false));
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Anything thrown, including JSONException from a malformed post, leaves through
        // sneakyThrow without being wrapped.
        try {
            PostViewHolder holder = (PostViewHolder) viewHolder;
            Context context = this.context;
            ImageView installAdsButton = holder.installAdsButton;
            // Only row 0 can show the advertise image, and only when advertise_image is non-empty;
            // every other path hides it, because holders are recycled and would otherwise keep an
            // earlier row's state.
            if (position == 0) {
                AppStateHolder client = MainApplication.client;
                if (!Intrinsics.areEqual(client.state.config.getString("advertise_image"), "")) {
                    RequestManager requestManager = Glide.with(context);
                    String advertiseImage = client.state.config.getString("advertise_image");
                    requestManager.load(advertiseImage).into(installAdsButton);
                    installAdsButton.setVisibility(View.VISIBLE);
                } else {
                    installAdsButton.setVisibility(View.GONE);
                }
            } else {
                installAdsButton.setVisibility(View.GONE);
            }

            // Set on every row, hidden buttons included; a GONE view receives no clicks.
            installAdsButton.setOnClickListener(new AdvertiseLinkClickListener(this));

            // Every adInterval-th post, except the first, carries a native ad
            if ((position + 1) % this.adInterval == 0 && position != 0) {
                // With adInterval 5, positions 4, 9 and 14 qualify since position + 1 is 5, 10 and
                // 15; the position != 0 check keeps adInterval 1 from giving row 0 an ad.
                AppStateHolder client = MainApplication.client;
                // Ads load only when adStatus is 1; any other value hides both ad views, as on a
                // plain row.
                if (client.state.adStatus == 1) {
                    Log.e("adlosdding", String.valueOf(this.adInterval));
                    Log.e("(position+1)", String.valueOf(position + 1));
                    Log.e("(position+1)", String.valueOf((position + 1) % this.adInterval));
                    String adType = client.state.config.getString("ad_type");
                    String placementId;
                    // facebook_ads selects the Facebook native ad and hides the Google template;
                    // any other ad_type uses the Google AdLoader and hides the Facebook layout.
                    if (Intrinsics.areEqual(adType, "facebook_ads")) {
                        View googleAdView = holder.googleAdView;
                        googleAdView.setVisibility(View.GONE);

                        // Both networks take their placement or unit id from the same native
                        // config key.
                        placementId = client.state.config.getString("native");
                        NativeAd ad = new NativeAd(context, placementId);
                        // Overwrites the field, so with several ad rows only the last Facebook ad
                        // is referenced here.
                        this.nativeAd = ad;
                        FacebookNativeAdListener adListener = new FacebookNativeAdListener(this, holder);
                        // FacebookNativeAdListener gets the holder so the loaded ad can be placed
                        // in this row.
                        ad.loadAd(ad.buildLoadAdConfig().withAdListener(adListener).build());
                    } else {
                        View facebookAdLayout = holder.facebookAdLayout;
                        facebookAdLayout.setVisibility(View.GONE);
                        placementId = client.state.config.getString("native");
                        AdLoader.Builder loaderBuilder = new AdLoader.Builder(context, placementId);
                        // The loaded listener gets the row's position and holder; load failures
                        // reach only AdErrorLogger, which logs them.
                        NativeAdLoadListener loadedListener = new NativeAdLoadListener(position, holder, this);
                        loaderBuilder.forNativeAd(loadedListener);
                        loaderBuilder.withAdListener(new AdErrorLogger());
                        loaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().build());

                        AdLoader adLoader = loaderBuilder.build();
                        AdRequest.Builder requestBuilder = new AdRequest.Builder();
                        AdRequest adRequest = requestBuilder.build();
                        // A fresh request is sent on every bind, so scrolling an ad row back into
                        // view loads another ad.
                        adLoader.loadAd(adRequest);
                    }
                } else {
                    View facebookAdLayout = holder.facebookAdLayout;
                    facebookAdLayout.setVisibility(View.GONE);
                    View googleAdView = holder.googleAdView;
                    googleAdView.setVisibility(View.GONE);
                }
            } else {
                // Recycled holders may still show an ad from an earlier row, so non-ad rows hide
                // both ad views explicitly.
                View facebookAdLayout = holder.facebookAdLayout;
                facebookAdLayout.setVisibility(View.GONE);
                View googleAdView = holder.googleAdView;
                googleAdView.setVisibility(View.GONE);
            }

            RequestManager requestManager = Glide.with(context);
            // The URL is the base URL, then upload/, then the post's image field, so an image
            // value of a.jpg loads the base URL followed by upload/a.jpg.
            StringBuilder urlBuilder = (new StringBuilder()).append(MyConstants.Companion.getBaseUrl()).append("upload/");
            Object image = this.postList.getJSONObject(position).get("image");
            String imageUrl = urlBuilder.append(image).toString();
            requestManager.load(imageUrl).into(holder.postImage);
            // favoriteIds is null until it is set, and it must be set before binding, because
            // indexOf is called on this value.
            List<Integer> favoriteIds = MainApplication.client.state.favoriteIds.getValue();

            Drawable likeDrawable;
            // indexOf compares with equals, so the JSON id must be an Integer to match a favorite;
            // a match picks baseline_favorite_24, anything else the border variant.
            if (favoriteIds.indexOf(this.postList.getJSONObject(position).get("id")) != -1) {
                likeDrawable = ContextCompat.getDrawable(context, R.drawable.baseline_favorite_24);
            } else {
                likeDrawable = ContextCompat.getDrawable(context, R.drawable.baseline_favorite_border_24);
            }

            holder.likeButton.setImageDrawable(likeDrawable);
            (holder.postImage.getLayoutParams()).height = Integer.parseInt(this.postList.getJSONObject(position).get("image_height").toString()) * this.imageWidth / Integer.parseInt(this.postList.getJSONObject(position).get("image_width").toString());
            holder.titleView.setText(this.cname);
            JSONObject post = this.postList.getJSONObject(position);
            holder.likeCountView.setText(post.get("like").toString());
            // Listeners are made anew on each bind so each captures this bind's position; a
            // recycled holder never keeps an earlier row's position.
            LikeClickListener likeButtonC = new LikeClickListener(position, holder, this);
            holder.likeButton.setOnClickListener(likeButtonC);
            PostImageClickListener postImageC = new PostImageClickListener(position, holder, this);
            holder.postImage.setOnClickListener(postImageC);
            MoreClickListener moreButtonC = new MoreClickListener(this, position);
            holder.moreButton.setOnClickListener(moreButtonC);
            InterstitialAdClickListener shareAllC = new InterstitialAdClickListener(this, position);
            holder.shareAllButton.setOnClickListener(shareAllC);
            WhatsAppInterstitialAdClickListener whatsappC = new WhatsAppInterstitialAdClickListener(this, position);
            holder.whatsappButton.setOnClickListener(whatsappC);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw here only ends the method for Java's flow
            // rules.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shares the full image of row position through the system chooser with a promo text:
     * permissions are requested if missing, Glide downloads the bitmap, and the target callback
     * saves it to the media store and starts the chooser.
     */
    public final void shareImage(final int position) {
        try {
            // requestPermissions returns before the user answers, and the download below starts
            // whatever the outcome; both requests use request code 123.
            if (ContextCompat.checkSelfPermission(this.context, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) this.context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 123);
            }

            if (ContextCompat.checkSelfPermission(this.context, "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) this.context, new String[]{"android.permission.READ_MEDIA_IMAGES"}, 123);
            }

            RequestManager requestManager = Glide.with(this.context);
            RequestBuilder<Bitmap> bitmapRequest = requestManager.asBitmap().load(MyConstants.Companion.getBaseUrl() + "upload/" + this.postList.getJSONObject(position).get("image"));
            // The target acts only in onResourceReady, so a download that never succeeds starts no
            // share.
            bitmapRequest.into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction("android.intent.action.SEND");
                    sendIntent.setType("image/jpeg");
                    ContentValues values = new ContentValues();
                    // Every share inserts a new media store row, so each share leaves its own
                    // saved copy of the image.
                    values.put("title", "title");
                    values.put("mime_type", "image/jpeg");
                    Context context = MemePostAdapter.this.context;
                    Uri uri;

                    // A failed insert or write is printed and nothing is shared.
                    try {
                        uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
                        boolean written = resource.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.close();
                        // compress() reports a failed stream write only by returning false.
                        if (!written) {
                            throw new IOException("The image could not be written");
                        }
                    } catch (Exception e) {
                        System.err.println(e.toString());
                        return;
                    }

                    // The inserted content uri goes in EXTRA_STREAM, and the promo text links to
                    // this app's store page, built from its package name.
                    sendIntent.putExtra("android.intent.extra.STREAM", uri);
                    sendIntent.putExtra("android.intent.extra.TEXT", "Do you like memes?, Please download these app now " + "https://play.google.com/store/apps/details?" + "id=" + context.getPackageName());
                    context.startActivity(Intent.createChooser(sendIntent, "Share Image"));
                }

                // The bitmap is used only inside onResourceReady and not kept, so there is nothing
                // to release when Glide clears the load.
                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same flow as shareImage, except that setPackage limits the send intent to WhatsApp.
     */
    public final void shareImageToWhatsApp(final int position) {
        try {
            if (ContextCompat.checkSelfPermission(this.context, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) this.context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 123);
            }

            if (ContextCompat.checkSelfPermission(this.context, "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) this.context, new String[]{"android.permission.READ_MEDIA_IMAGES"}, 123);
            }

            RequestManager requestManager = Glide.with(this.context);
            RequestBuilder<Bitmap> bitmapRequest = requestManager.asBitmap().load(MyConstants.Companion.getBaseUrl() + "upload/" + this.postList.getJSONObject(position).get("image"));
            bitmapRequest.into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction("android.intent.action.SEND");
                    sendIntent.setType("image/jpeg");
                    ContentValues values = new ContentValues();
                    values.put("title", "title");
                    values.put("mime_type", "image/jpeg");
                    Context context = MemePostAdapter.this.context;
                    Uri uri;

                    try {
                        uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
                        boolean written = resource.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.close();
                        // compress() reports a failed stream write only by returning false.
                        if (!written) {
                            throw new IOException("The image could not be written");
                        }
                    } catch (Exception e) {
                        System.err.println(e.toString());
                        return;
                    }

                    sendIntent.putExtra("android.intent.extra.STREAM", uri);
                    // Restricting the package leaves only WhatsApp's activities for the chooser to
                    // offer.
                    sendIntent.setPackage("com.whatsapp");
                    sendIntent.putExtra("android.intent.extra.TEXT", "Do you like memes?, Please download these app now " + "https://play.google.com/store/apps/details?" + "id=" + context.getPackageName());
                    context.startActivity(Intent.createChooser(sendIntent, "Share Image"));
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores references as given; postList is not copied, so later edits to it are seen on the
     * next bind.
     */
    public MemePostAdapter(Context context, JSONArray postList, String cname, int adInterval, int imageWidth) {
        super();
        this.context = context;
        this.postList = postList;
        this.cname = cname;
        this.adInterval = adInterval;
        this.imageWidth = imageWidth;
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the original Throwable is thrown as
        // is; the RuntimeException return type lets callers write throw sneakyThrow(e) even though
        // the method never returns.
        throw (T) thrown;
    }

    public static final class PostViewHolder extends RecyclerView.ViewHolder {
        public final ImageView postImage;
        public final TextView titleView;
        public final ImageView likeButton;
        public final LottieAnimationView animationView;
        public final TextView likeCountView;
        public final ImageView moreButton;
        public final NativeAdLayout facebookAdLayout;
        public final ImageView shareAllButton;
        public final ImageView whatsappButton;
        public final TemplateView googleAdView;
        public final ImageView installAdsButton;

        /**
         * Finds every view of one row once, so binding never calls findViewById; each cast throws
         * ClassCastException if the layout's view for that id has another type.
         */
        public PostViewHolder(View itemView) {
            super(itemView);

            View view = itemView.findViewById(R.id.selectedImage);
            this.postImage = (ImageView) view;
            view = itemView.findViewById(R.id.ctname);
            this.titleView = (TextView) view;
            view = itemView.findViewById(R.id.likebutton);
            this.likeButton = (ImageView) view;
            view = itemView.findViewById(R.id.animationView);
            this.animationView = (LottieAnimationView) view;
            view = itemView.findViewById(R.id.likecount);
            this.likeCountView = (TextView) view;
            view = itemView.findViewById(R.id.morePost);
            this.moreButton = (ImageView) view;
            view = itemView.findViewById(R.id.my_template);
            this.facebookAdLayout = (NativeAdLayout) view;
            view = itemView.findViewById(R.id.shareall);
            this.shareAllButton = (ImageView) view;
            view = itemView.findViewById(R.id.whatsapp);
            this.whatsappButton = (ImageView) view;
            view = itemView.findViewById(R.id.my_template_google);
            this.googleAdView = (TemplateView) view;
            view = itemView.findViewById(R.id.installads);
            this.installAdsButton = (ImageView) view;
        }
    }
}
