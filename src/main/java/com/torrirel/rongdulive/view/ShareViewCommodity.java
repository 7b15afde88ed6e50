/*
 * Builds a fixed-size share picture for a commodity. The constructor inflates a layout into this
 * frame, setInfo fills the title, price, main picture and code image, and createImage renders the
 * view into a 1080 by 1320 bitmap.
 */
package com.torrirel.rongdulive.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.utils.ImageUtils;

public class ShareViewCommodity extends FrameLayout {
    private TextView tvInfo;
    private TextView money;
    private ImageView img;
    private Context context;
    private ImageView code_img;
    private final int IMAGE_WIDTH = 1080;
    private final int IMAGE_HEIGHT = 1320;

    public ShareViewCommodity(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        View view = inflate(getContext(), R.layout.share_commodity_layout, this);
        tvInfo = (TextView) view.findViewById(R.id.title);
        money = (TextView) view.findViewById(R.id.money);
        img = (ImageView) view.findViewById(R.id.img);
        code_img = (ImageView) view.findViewById(R.id.code_img);

    }

    public void setInfo(String name, String ordinary_money, String main_pic, String code) {
        tvInfo.setText(name);
        money.setText(ordinary_money);
        ImageUtils.loadNormalImage(context, main_pic, img);
        ImageUtils.loadNormalImage(context, code, code_img);
    }

    public Bitmap createImage() {
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(IMAGE_WIDTH, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(IMAGE_HEIGHT, View.MeasureSpec.EXACTLY);
        // Measuring and laying out by hand at exactly the image size lets the view draw even when
        // it is not attached to a window. Unmeasured, its size would stay zero and nothing would
        // be drawn.
        measure(measuredWidth, measuredHeight);
        layout(0, 0, IMAGE_WIDTH, IMAGE_HEIGHT);
        // ARGB_4444 uses two bytes per pixel, so 1080 × 1320 × 2 = 2,851,200 bytes.
        Bitmap bitmap = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        // White fill first, so transparent parts of the layout come out white.
        canvas.drawColor(Color.WHITE);
        draw(canvas);
        return bitmap;
    }
}
