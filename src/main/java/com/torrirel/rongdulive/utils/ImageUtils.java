package com.torrirel.rongdulive.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.torrirel.rongdulive.R;

/**
 * Image loading with Glide: a URL or a local file path into an ImageView.
 */
public class ImageUtils {

    /**
     * The image as it is, no placeholder (detail images in a column).
     */
    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * The image scaled as the ImageView says, with a placeholder while loading or on failure.
     */
    public static void loadNormalImage(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_normal_img)
                .error(R.drawable.default_normal_img);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * The image center-cropped with rounded corners of radius dp.
     */
    @SuppressWarnings("unchecked")
    public static void loadRadioImage(Context context, String url, ImageView imageView, float radius) {
        int px = Math.max(1, (int) (radius * context.getResources().getDisplayMetrics().density + 0.5f));
        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(px))
                .placeholder(R.drawable.default_radio_img)
                .error(R.drawable.default_radio_img);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * The image cropped to a circle (head images).
     */
    public static void loadRoundImage(Context context, String url, ImageView imageView) {
        RequestOptions options = RequestOptions.circleCropTransform()
                .placeholder(R.drawable.default_round_img)
                .error(R.drawable.default_round_img);
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
