/*
 * Builds a fixed-size share picture for a live session. The constructor inflates a layout into
 * this frame, and setInfo fills the title, date, main picture, round head image, user name, code
 * image and a status badge. createImage then renders everything into a 1080 by 1320 bitmap on
 * white.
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

public class ShareViewLive extends FrameLayout {
    private TextView title;
    private TextView date;
    private ImageView img;
    private ImageView head_img;
    private ImageView code_img;
    private TextView name;
    private ImageView img_status;
    private View layout;
    private Context context;
    private final int IMAGE_WIDTH = 1080;
    private final int IMAGE_HEIGHT = 1320;

    public ShareViewLive(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
         // With this as root, View.inflate attaches the layout and returns this frame, so the
         // layout returned by getLayout is this view itself.
         layout = View.inflate(getContext(), R.layout.share_live_layout, this);
        title = (TextView) layout.findViewById(R.id.title);
        date = (TextView) layout.findViewById(R.id.date);
        img = (ImageView) layout.findViewById(R.id.img);
        name = (TextView) layout.findViewById(R.id.name);
        head_img = (ImageView) layout.findViewById(R.id.head_img);
        img_status = (ImageView) layout.findViewById(R.id.img_status);
        code_img = (ImageView) layout.findViewById(R.id.code_img);
    }

    public View getLayout() {
        return layout;
    }

    /**
     * Each text and image argument goes straight into its view. type is matched as a string
     * against the three badge codes.
     */
    public void setInfo(String main_pic, String out_title, String date1, String headImg, String user_name, String type, String code) {
        title.setText(out_title);
        date.setText(date1);
        ImageUtils.loadNormalImage(context, main_pic, img);
        ImageUtils.loadRoundImage(context, headImg, head_img);
        ImageUtils.loadNormalImage(context, code, code_img);
        name.setText(user_name);
        // type picks the status badge from "0", "1" or "2". Any other value, null included, leaves
        // the previous badge in place.
        if ("0".equals(type)) {
            img_status.setImageResource(R.drawable.share_zhibozhong);
        } else if ("1".equals(type)) {
            img_status.setImageResource(R.drawable.yugao1);
        } else if ("2".equals(type)) {
            img_status.setImageResource(R.drawable.huifang);

        }
    }

    public Bitmap createImage() {
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(IMAGE_WIDTH, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(IMAGE_HEIGHT, View.MeasureSpec.EXACTLY);
        // Measured and laid out by hand at exactly the image size, so the view draws at that size
        // even without being attached to a window.
        measure(measuredWidth, measuredHeight);
        layout(0, 0, IMAGE_WIDTH, IMAGE_HEIGHT);
        // ARGB_8888 takes four bytes per pixel: 1080 × 1320 × 4 = 5,702,400 bytes, twice the
        // commodity share image.
        Bitmap bitmap = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White background under the layout's transparent areas.
        canvas.drawColor(Color.WHITE);
        draw(canvas);
        return bitmap;
    }
}
