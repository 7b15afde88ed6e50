/*
 * Shows a popup listing two share targets. Picking one first checks that WeChat is installed and
 * copies the text to the clipboard. It then downloads the first image on a background thread and,
 * back on the UI thread, passes the decoded bitmap to ShareUtils. The popup dismisses itself as
 * soon as a target is picked. The download and the share carry on after that and are tied to the
 * activity, not to the window.
 */
package com.torrirel.rongdulive.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.utils.LogUtil;
import com.torrirel.rongdulive.utils.ShareUtils;
import com.torrirel.rongdulive.utils.XToast;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * 底部弹出的分享面板: 选微信好友或朋友圈, 文案复制到剪贴板, 第一张图片下载后分享出去。
 */
public class SharePopupWindow extends PopupWindow {

    /**
     * These two arrays run in parallel: the grid position picked indexes both, so they must keep
     * the same order and length.
     */
    private static final String[] PLATFORM_NAMES = {"微信好友", "朋友圈"};
    private static final SHARE_MEDIA[] PLATFORMS = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE};

    private final Activity activity;
    private final String shareContent;
    private final List<String> images;

    public SharePopupWindow(Activity activity, String shareContent, List<String> images) {
        super(LayoutInflater.from(activity).inflate(R.layout.popup_share_images, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        this.shareContent = shareContent;
        this.images = images;
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);

        View content = getContentView();
        GridView gridView = (GridView) content.findViewById(R.id.sharePopupWindow_gridView);
        gridView.setAdapter(new ArrayAdapter<String>(activity, R.layout.item_share_platform, PLATFORM_NAMES));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // share only starts a thread before returning, so the popup closes at once while
                // the image still loads.
                share(PLATFORMS[position]);
                dismiss();
            }
        });
        content.findViewById(R.id.sharePopupWindow_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void share(final SHARE_MEDIA platform) {
        // Both targets are WeChat, so one install check for WEIXIN covers either choice.
        if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            XToast.showToast(activity, "请先安装微信");
            return;
        }
        if (!TextUtils.isEmpty(shareContent)) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The text is copied before any image work, so it is on the clipboard even when there
            // are no images or the download fails.
            clipboard.setPrimaryClip(ClipData.newPlainText("share", shareContent));
            XToast.showToast(activity, "文案已复制");
        }
        if (images == null || images.isEmpty()) {
            return;
        }
        // Only the first image is shared; the rest of the list is ignored.
        final String url = images.get(0);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The network read runs off the UI thread. decodeStream gives null for data it
                    // cannot decode, and that case is handled below.
                    InputStream in = new URL(url).openStream();
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    // Toasts and the share call touch the UI, so the result is posted back to the
                    // activity's UI thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (bitmap == null) {
                                XToast.showToast(activity, "图片加载失败");
                            } else {
                                ShareUtils.showShareCommodity(activity, bitmap, shareContent, "", platform);
                            }
                        }
                    });
                } catch (Exception e) {
                    // A failure while opening or reading the URL ends in the same toast as an
                    // image that cannot be decoded.
                    LogUtil.e(e.toString());
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            XToast.showToast(activity, "图片加载失败");
                        }
                    });
                }
            }
        }).start();
    }
}
