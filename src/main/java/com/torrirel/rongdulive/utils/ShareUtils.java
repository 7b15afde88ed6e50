/*
 * Builds share payloads and hands them to the UMeng social SDK's ShareAction for one chosen
 * platform: a web link with the app logo as thumbnail, a bare image from a bitmap, or a mini
 * program card. Each method creates its own listener that only logs success, failure or cancel, so
 * callers get no result back. The web and mini program variants read the current user's nickname
 * or user id from the application's share data, which must be set before they are called.
 */
package com.torrirel.rongdulive.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

public class ShareUtils {


    /**
     * 分享网页  平台之间通用
     *
     * @param context
     * @param url     分享跳转地址
     * @param title   分享文件标题
     * @param share_media
     * @param flag    1 描述为 description + 昵称 + description_two   2 描述为 昵称 + description
     */
    public static void showShare(Activity context, String url, String title, String description, String description_two, SHARE_MEDIA share_media, String flag) {

        // Only the three completion callbacks log; onStart does nothing.
        UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                LogUtil.e("成功");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                LogUtil.e("失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                LogUtil.e("取消");
            }
        };
        UMImage image = new UMImage(context, R.mipmap.logo);//资源文件
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        // flag picks the description layout. For example, description "A", nickname "Bo" and
        // description_two "C" yield "ABoC" with flag "1" and "BoA" with flag "2". Any other value
        // leaves the description unset, and a null flag throws NullPointerException.
        if (flag.equals("1")) {
            web.setDescription(description + MyApplication.getInstance.getGetShareData().getNickName() + description_two);//描述
        } else if (flag.equals("2")) {
            web.setDescription(MyApplication.getInstance.getGetShareData().getNickName() + description);//描述
        }
        // share() starts the platform hand-off; the outcome arrives later through the listener,
        // not as a return value.
        new ShareAction(context)
                .withMedia(web)
                .setPlatform(share_media)//传入平台
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    /**
     * 分享商品二维码  平台之间通用
     *
     * @param context
     * @param bitmap
     * @param title
     * @param share_media
     */
    public static void showShareCommodity(Activity context, Bitmap bitmap, String title, String description, SHARE_MEDIA share_media) {

        UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                LogUtil.e("成功");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                LogUtil.e("失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                LogUtil.e("取消");
            }
        };
        // Only the bitmap is placed in the share; title and description are not attached to it.
        UMImage image = new UMImage(context, bitmap);//资源文件
        new ShareAction(context)
                .withMedia(image)
                .setPlatform(share_media)//传入平台
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    /**
     * 分享小程序   小程序之间通用
     *
     * @param context
     * @param bitMap
     * @param title
     * @param description
     * @param share_media
     * @param flag        1分享的是商品  2. 分享的消息首页
     * @param goodsSpuId
     */
    public static void showShareXCX(Activity context, Bitmap bitMap, String title, String description, SHARE_MEDIA share_media, String flag, String goodsSpuId) {

        UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                LogUtil.e("成功");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                LogUtil.e("失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                LogUtil.e("取消");
            }
        };
        // The bitmap becomes the card's thumbnail.
        UMImage image = new UMImage(context, bitMap);//资源文件
        UMMin umMin = new UMMin("www.baidu.com");
        umMin.setThumb(image);
        umMin.setTitle(title);
        umMin.setDescription("");

        // flag "1" builds a product page path with goodsSpuId and userid query values. For
        // example, goodsSpuId "88" and user id "7" give
        // pages/commodityDetail/commodityDetail?goodsSpuId=88&userid=7. flag "2" points at the
        // index page, and any other value sets no path.
        if (flag.equals("1")) {
            umMin.setPath("pages/commodityDetail/commodityDetail?" + "goodsSpuId=" + goodsSpuId + "&userid=" + MyApplication.getInstance.getGetShareData().getUserBaseId());
        } else if (flag.equals("2")) {
            umMin.setPath("pages/index/index");
        }

        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
        new ShareAction(context)
                .withMedia(umMin)
                .setPlatform(share_media)//传入平台
                .setCallback(umShareListener)//回调监听器
                .share();

    }

}
