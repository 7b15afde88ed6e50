// Stand-in for the old PictureSelector (com.luck.picture.lib.model): externalPicturePreview opens a
// full-screen black dialog with the picture at the given position (loaded with Glide, so a file path
// or an http URL); a tap closes it. Only the members the app calls.
package com.luck.picture.lib.model;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yalantis.ucrop.entity.LocalMedia;

import java.util.List;

public class PictureConfig {

    private static final PictureConfig INSTANCE = new PictureConfig();

    public static PictureConfig getPictureConfig() {
        return INSTANCE;
    }

    public void externalPicturePreview(Context context, int position, List<LocalMedia> medias) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(imageView);
        Glide.with(context).load(medias.get(position).getPath()).into(imageView);
        dialog.show();
    }
}
