/*
 * Shows one product's details and lets the user pick a spec, add it to the cart, buy it or share
 * it. An id and a mode flag are read from the launching intent, and the id is posted to one of two
 * detail endpoints. Each response's "goodsSpuVo" object fills the title, price, stock, a picture
 * banner, a strip of detail images and up to five style thumbnails. The same response string is
 * rebuilt on a new thread into skuJson, which the spec dialog reads through ProductData.get when
 * it is first created. Picking a spec either posts an add-to-cart request or opens the order
 * screen with a computed total. Sharing fetches a QR code, builds a poster view and shows a bottom
 * dialog of share and save actions after a delay.
 */
package com.torrirel.rongdulive.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.bean.ProductData;
import com.torrirel.rongdulive.bean.Sku;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.AddCarModel;
import com.torrirel.rongdulive.model.GoodsListModel;
import com.torrirel.rongdulive.model.GoodsSpuIdModel;
import com.torrirel.rongdulive.model.GoodsSpuIdModel1;
import com.torrirel.rongdulive.model.QRCodelModel;
import com.torrirel.rongdulive.utils.ImageUtils;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.LogUtil;
import com.torrirel.rongdulive.utils.ProductSkuDialog;
import com.torrirel.rongdulive.utils.ShareUtils;
import com.torrirel.rongdulive.utils.StatusBarUtil;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;
import com.torrirel.rongdulive.view.ShareViewCommodity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;
import com.zhengsr.viewpagerlib.indicator.CircleIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 商品详情页面
 */
public class CommodityDetailsActivity extends Activity {
    private final static int[] RESID = new int[]{R.mipmap.beauty1, R.mipmap.beauty2, R.mipmap.beauty3};
    /**
     * Spec data built by changeBean in the shape passed to ProductData.get; it stays null until
     * changeBean finishes and is read only when the spec dialog is first created.
     */
    private String skuJson;

    /**
     * Spec category names appended by setDetailsData and joined with "/" into the prompt on
     * colorBtn.
     */
    private List<String> list_name = new ArrayList<>();
    /**
     * Small style picture urls from goodsSpecsList; the size of this list decides how many of
     * img1..img5 are shown.
     */
    private List<String> list_img = new ArrayList<>();
    /**
     * Holds the single item being bought; onBuy clears and refills it before opening the order
     * screen.
     */
    private List<GoodsListModel.GoodsList> list_buy = new ArrayList<>();

    /**
     * Views bound by ButterKnife.bind in onCreate; they are null before that call.
     */
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.share_btn)
    ImageView shareBtn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.kucun_total)
    TextView kucunTotal;
    @BindView(R.id.person_total)
    TextView personTotal;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.details_info)
    TextView details_info;
    @BindView(R.id.normal_banner)
    BannerViewPager normalBanner;
    @BindView(R.id.normal_indicator)
    CircleIndicator normalIndicator;
    @BindView(R.id.color_btn)
    TextView colorBtn;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.img5)
    ImageView img5;
    @BindView(R.id.liner_img)
    LinearLayout liner_img;
    @BindView(R.id.gou_btn)
    TextView gouBtn;
    @BindView(R.id.add_che_btn)
    TextView addCheBtn;
    @BindView(R.id.jiantou_btn)
    ImageView jiantouBtn;
    @BindView(R.id.kexuan_text)
    TextView kexuanText;
    @BindView(R.id.re_guige)
    RelativeLayout reGuige;
    @BindView(R.id.re_bottom)
    RelativeLayout reBottom;
    @BindView(R.id.re_top)
    RelativeLayout reTop;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.che)
    LinearLayout che;
    @BindView(R.id.kefu)
    LinearLayout kefu;

    /**
     * Created on the first showSkuDialog call and reused afterwards, so its data and bottom bar
     * are fixed at that first opening.
     */
    private ProductSkuDialog dialog;
    private String id;// 商品id
    /**
     * Mode from the intent extra "flag": "2" uses the platform endpoint and hides the bottom bar
     * and share button, "1" and "3" use the normal endpoint, and "3" also relabels the bottom
     * buttons and makes gouBtn share.
     */
    private String flag;
    /**
     * Image view of the banner page bound most recently; each page bind overwrites it.
     */
    private ImageView imageView;
    private ImageView playIcon;// banner上面的视频播放小图标显示隐藏
    /**
     * Built once in initView before any request, so a banner click always finds it ready.
     */
    private Dialog mPlayVideoChsDialog;
    private VideoView videoView;// 视频播放器
    /**
     * Rebuilt by initPhotoDialog each time a share QR code arrives.
     */
    private Dialog mPicChsDialog;
    /**
     * Name, price and main picture are set by setDetailsData and reused by the share poster;
     * actPrice also prices an order placed without a spec.
     */
    private String goodsSpuName;
    private String actPrice;
    private String mainPic;
    /**
     * Poster view made in loadCode and drawn into a bitmap by initPhotoDialog.
     */
    private ShareViewCommodity shareView;
    private String[] split;
    /**
     * Banner urls: mainPic first, then the secondary pictures.
     */
    private List<String> list1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_details);
        // Binding must come before initView, which reads and changes the bound views.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentStatus(CommodityDetailsActivity.this);
        initView();
        // Registers this screen in the application's activity list; onDestroy removes it again.
        MyApplication.getInstance.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance.removeActivity(this);
    }

    private void initView() {
        // The video dialog and its VideoView exist before any banner page can be bound or clicked.
        initPlayVideoDialog();

        // The progress dialog is hidden in responseEnd of whichever detail request starts below.
        Utils.showProgressDialog(this);
        id = getIntent().getStringExtra("id");
        flag = getIntent().getStringExtra("flag");

        // Modes "1" and "3" load from the same endpoint; only "3" changes the button texts.
        if (!TextUtils.isEmpty(flag)) {
            if (flag.equals("2")) {
                reBottom.setVisibility(View.GONE);
                shareBtn.setVisibility(View.GONE);
                loadPostPingtai(id);
            } else if (flag.equals("1")) {
                reBottom.setVisibility(View.VISIBLE);
                shareBtn.setVisibility(View.VISIBLE);
                loadPost(id);
            } else if (flag.equals("3")) {
                reBottom.setVisibility(View.VISIBLE);
                shareBtn.setVisibility(View.VISIBLE);
                loadPost(id);
                // In mode "3" a tap on gouBtn starts the share flow instead of the spec dialog, as
                // onViewClicked shows.
                gouBtn.setText("分享赚");
                addCheBtn.setText("返利购");
            }
        }

    }

    /**
     * 平台接口
     */
    private void loadPostPingtai(String id) {
        // The request body carries only the product id.
        GoodsSpuIdModel1.body body1 = new GoodsSpuIdModel1.body();
        body1.setGoodsSpuId(id);
        HttpUtil.doPost(Constants.Url.COMMODITY_DETAILS_PINGTAI, body1, new HttpResponse(CommodityDetailsActivity.this) {
            @Override
            public void onResult(Object obj) {
                final String s = (String) obj;
                LogUtil.e(s);
                JSONObject jsonObject = new JSONObject();
                JSONObject jsonObject1 = new JSONObject();

                // Only goodsSpuVo fills the views; the full string s goes to changeBean.
                JSONObject object = JSONObject.parseObject(s);
                jsonObject1 = object.getJSONObject("goodsSpuVo");
                setDetailsData(jsonObject1);
                // changeBean parses the same string again on a new thread and sets skuJson there,
                // while the views are filled in this callback.
                new Thread(new Runnable() {
                    public void run() {
                        changeBean(s);
                    }
                }).start();


            }

            @Override
            public void responseEnd() {
                // Ends the loading state that initView began.
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * 商品详情接口
     */
    private void loadPost(String id) {

        GoodsSpuIdModel1.body body1 = new GoodsSpuIdModel1.body();
        body1.setGoodsSpuId(id);
        // Same flow as loadPostPingtai but against the regular detail endpoint.
        HttpUtil.doPost(Constants.Url.COMMODITY_DETAILS, body1, new HttpResponse(CommodityDetailsActivity.this) {
            @Override
            public void onResult(Object obj) {
                final String s = (String) obj;
                LogUtil.e(s);
                JSONObject jsonObject = new JSONObject();
                JSONObject jsonObject1 = new JSONObject();

                JSONObject object = JSONObject.parseObject(s);
                jsonObject1 = object.getJSONObject("goodsSpuVo");

                setDetailsData(jsonObject1);
                new Thread(new Runnable() {
                    public void run() {
                        changeBean(s);
                    }
                }).start();


            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * Scans goodsSpuSkuList for the entry whose goodsSpuSkuId equals the given id and returns its
     * goodsSkuName, so a skuValue key becomes a category name. It returns an empty string when
     * nothing matches; if several entries match, the last one wins. For example, an entry with id
     * "A" and name "Color" maps "A" to "Color".
     */
    public static String changeinttostr(JSONArray goodsSpuSkuList, String goodsSpuSkuId) {
        String returnval = "";
        for (int i = 0; i < goodsSpuSkuList.size(); i++) {
            if (goodsSpuSkuList.getJSONObject(i).getString("goodsSpuSkuId").equals(goodsSpuSkuId)) {
                String goodsSkuName = goodsSpuSkuList.getJSONObject(i).getString("goodsSkuName");
                String selectGoodsSkuValue = goodsSpuSkuList.getJSONObject(i).getString("selectGoodsSkuValue");
                String[] split = selectGoodsSkuValue.split(";");
                returnval = goodsSkuName;
            }
        }
        return returnval;
    }

    /**
     * Turns the detail response into the object ProductData.get reads: category id, picture,
     * stock, whole-number prices and a skus array. It then serializes that object into skuJson.
     */
    private void changeBean(String json) {
        JSONObject n = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        JSONObject geeks = JSONObject.parseObject(json);
        jsonObject1 = geeks.getJSONObject("goodsSpuVo");
        String goodsSkuCategoryId = jsonObject1.getString("goodsSkuCategoryId");
        n.put("goodsSkuCategoryId", goodsSkuCategoryId);
        String mainPic = jsonObject1.getString("mainPic");
        n.put("pictureUrl", mainPic);
        Integer stock = jsonObject1.getInteger("stock");
        n.put("stockQuantity", stock);
        String actPrice = jsonObject1.getString("actPrice");
        // actPrice is cut to its integer part for maxPrice, e.g. "19.90" becomes 19; every sku
        // below keeps the full float price.
        Double v = Double.valueOf(actPrice);
        int i1 = v.intValue();
        n.put("maxPrice", i1);
        String markPrice = jsonObject1.getString("markPrice");
        // markPrice is cut the same way for minPrice, e.g. "29.50" becomes 29.
        Double v2 = Double.valueOf(markPrice);
        int i2 = v2.intValue();
        n.put("minPrice", i2);
        JSONArray goodsSpuSkuList = jsonObject1.getJSONArray("goodsSpuSkuList");
        JSONArray goodsSpecsList = jsonObject1.getJSONArray("goodsSpecsList");
        for (int i = 0; i < goodsSpuSkuList.size(); i++) {
            String goodsSkuName = goodsSpuSkuList.getJSONObject(i).getString("goodsSkuName");
            String selectGoodsSkuValue = goodsSpuSkuList.getJSONObject(i).getString("selectGoodsSkuValue");
            String[] split = selectGoodsSkuValue.split(";");
        }
        JSONArray skus = new JSONArray();
        // One sku object is built for each goodsSpecsList entry.
        for (int i = 0; i < goodsSpecsList.size(); i++) {
            JSONObject skusitem = new JSONObject();
            Log.e("asd", skusitem.toString());
            String goodsSpecsId = goodsSpecsList.getJSONObject(i).getString("goodsSpecsId");
            skusitem.put("goodsSpecsId", goodsSpecsId);
            // sid is the first five characters of goodsSpecsId read as an int, e.g. "12345678"
            // gives 12345. An id shorter than five characters or with a non-digit there throws,
            // and the thread ends before skuJson is set.
            int sid = Integer.parseInt(goodsSpecsId.substring(0, 5));
            skusitem.put("sid", sid);
            // Each sku's base price is the product's actPrice; its own addPrice is stored apart
            // and added to it in onBuy.
            skusitem.put("price", Float.valueOf(actPrice));
            String smallPicUrl = goodsSpecsList.getJSONObject(i).getString("smallPicUrl");
            skusitem.put("pictureUrl", smallPicUrl);
            String addPrice = goodsSpecsList.getJSONObject(i).getString("addPrice");
            skusitem.put("addPrice", Float.parseFloat(addPrice));
            String skuValuestock = goodsSpecsList.getJSONObject(i).getString("stock");
            skusitem.put("stockQuantity", Integer.parseInt(skuValuestock));
            JSONObject skuValue = goodsSpecsList.getJSONObject(i).getJSONObject("skuValue");
            JSONArray attributes = new JSONArray();
            // Each skuValue key is a goodsSpuSkuId and is renamed to its category name while the
            // value is kept, e.g. {"A":"Red"} with "A" named Color becomes {key: Color, value:
            // Red}.
            for (String key : skuValue.keySet()) {
                JSONObject attributeskeyvalue = new JSONObject();
                Log.e("skusser", key + ":" + skuValue.get(key));
                String s = changeinttostr(goodsSpuSkuList, key);
                attributeskeyvalue.put("key", s);
                attributeskeyvalue.put("value", skuValue.get(key));
                attributes.add(attributeskeyvalue);
            }
            skusitem.put("attributes", attributes);
            if(skusitem.toString().contains("stockQuantity")){
                skus.add(skusitem);
            }

            System.out.println(skuValue);
            System.out.println(skuValuestock);
            System.out.println(goodsSpecsId);
            System.out.println(smallPicUrl);
        }
        n.put("skus", skus);
        // skuJson is assigned only at the end, so a failure earlier in the rebuild leaves its
        // previous value in place.
        skuJson = JSON.toJSONString(n);
        LogUtil.e(skuJson);
        Log.e("asd", skus.toString());
        Log.e("asd", n.toString());
    }


    /**
     * 赋值
     */
    private void setDetailsData(JSONObject jsonObject1) {
        // Fills the views from goodsSpuVo and keeps the name, price and main picture for later
        // sharing and buying.
        try {
            goodsSpuName = jsonObject1.getString("goodsSpuName");
            String stock = jsonObject1.getString("stock");
            String payUserCount = jsonObject1.getString("payUserCount");
            actPrice = jsonObject1.getString("actPrice");
            String secondaryPicUrlList = jsonObject1.getString("secondaryPicUrlList");
            String detailsPicUrlList = jsonObject1.getString("detailsPicUrlList");
            String detailsInfo = jsonObject1.getString("detailsInfo");
            mainPic = jsonObject1.getString("mainPic");
            // An empty detailsInfo hides the text view rather than leaving a blank line.
            if (!TextUtils.isEmpty(detailsInfo)) {
                details_info.setText(detailsInfo);
            } else {
                details_info.setVisibility(View.GONE);
            }

            money.setText("¥" + actPrice);
            kucunTotal.setText("库存: " + stock + "件");
            personTotal.setText(payUserCount + "人付款");
            title.setText(goodsSpuName);
            // 二级Banner图
            split = secondaryPicUrlList.split(";");
            if (split.length > 0) {
                list1 = Arrays.asList(split);
                list1 = new ArrayList<String>(list1);
                list1.add(0, mainPic);
            }

            // 详情图
            final String[] split1 = detailsPicUrlList.split(";");
            // Clears the old detail images first, so that a second call does not stack them under
            // the first set.
            liner_img.removeAllViews();
            for (int i = 0; i < split1.length; i++) {
                ImageView imageView = new ImageView(CommodityDetailsActivity.this);
                // A failed load skips only that image; the rest of the strip is still added.
                try {
                    ImageUtils.load(CommodityDetailsActivity.this, split1[i], imageView);
                    liner_img.addView(imageView);
                } catch (Exception e) {
                    LogUtil.e(e.toString());
                }
            }

            normalBanner.addIndicator(normalIndicator);
            // Must run after list1 is built, because showBanner hands that list to the banner.
            showBanner(normalBanner, normalIndicator);

            // goodsSpuSkuList
            JSONArray goodsSpuSkuList = jsonObject1.getJSONArray("goodsSpuSkuList");
            if (goodsSpuSkuList.size() > 0) {
                for (int i = 0; i < goodsSpuSkuList.size(); i++) {
                    JSONObject jsonObject = goodsSpuSkuList.getJSONObject(i);
                    String goodsSkuName = jsonObject.getString("goodsSkuName");// 分类名称（规格类型）
                    list_name.add(goodsSkuName);
                }
                // Names are joined with "/", e.g. ["Color", "Size"] gives "请选择 Color/Size".
                String s = listToString(list_name);
                colorBtn.setText("请选择 " + s);
            } else {
                colorBtn.setText("请选择");
            }

            // goodsSpecsList
            JSONArray goodsSpecsList = jsonObject1.getJSONArray("goodsSpecsList");
            if (goodsSpecsList.size() > 0) {
                for (int i = 0; i < goodsSpecsList.size(); i++) {
                    JSONObject jsonObject = goodsSpecsList.getJSONObject(i);
                    String smallPicUrl = jsonObject.getString("smallPicUrl");// 款式小图
                    list_img.add(smallPicUrl);
                }
                // Shows one thumbnail per style up to five. With more than five, the first five
                // are shown and the text keeps the full count, e.g. 7 styles show img1..img5 and
                // "共7种款式可选".
                switch (list_img.size()) {
                    case 1:
                        img1.setVisibility(View.VISIBLE);
                        ImageUtils.loadNormalImage(CommodityDetailsActivity.this, list_img.get(0), img1);
                        img2.setVisibility(View.GONE);
                        img3.setVisibility(View.GONE);
                        img4.setVisibility(View.GONE);
                        img5.setVisibility(View.GONE);
                        kexuanText.setText("共1种款式可选");
                        break;
                    case 2:
                        img1.setVisibility(View.VISIBLE);
                        img2.setVisibility(View.VISIBLE);
                        ImageUtils.loadNormalImage(CommodityDetailsActivity.this, list_img.get(0), img1);
                        ImageUtils.loadNormalImage(CommodityDetailsActivity.this, list_img.get(1), img2);
                        img3.setVisibility(View.GONE);
                        img4.setVisibility(View.GONE);
                        img5.setVisibility(View.GONE);
                        kexuanText.setText("共2种款式可选");
                        break;
                    case 3:
                        img1.setVisibility(View.VISIBLE);
                        img2.setVisibility(View.VISIBLE);
                        img3.setVisibility(View.VISIBLE);
                        ImageUtils.loadNormalImage(CommodityDetailsActivity.this, list_img.get(0), img1);
                        ImageUtils.loadNormalImage(CommodityDetailsActivity.this, list_img.get(1), img2);
                        ImageUtils.loadNormalImage(CommodityDetailsActivity.this, list_img.get(2), img3);
                        img4.setVisibility(View.GONE);
                        img5.setVisibility(View.GONE);
                        kexuanText.setText("共3种款式可选");
                        break;
                    case 4:
                        img1.setVisibility(View.VISIBLE);
                        img2.setVisibility(View.VISIBLE);
                        img3.setVisibility(View.VISIBLE);
                        img4.setVisibility(View.VISIBLE);
                        ImageUtils.loadNormalImage(CommodityDetailsActivity.this, list_img.get(0), img1);
                        ImageUtils.loadNormalImage(CommodityDetailsActivity.this, list_img.get(1), img2);
                        ImageUtils.loadNormalImage(CommodityDetailsActivity.this, list_img.get(2), img3);
                        ImageUtils.loadNormalImage(CommodityDetailsActivity.this, list_img.get(3), img4);
                        img5.setVisibility(View.GONE);
                        kexuanText.setText("共4种款式可选");
                        break;
                    case 5:
                        img1.setVisibility(View.VISIBLE);
                        img2.setVisibility(View.VISIBLE);
                        img3.setVisibility(View.VISIBLE);
                        img4.setVisibility(View.VISIBLE);
                        img5.setVisibility(View.VISIBLE);
                        ImageUtils.loadNormalImage(CommodityDetailsActivity.this, list_img.get(0), img1);
                        ImageUtils.loadNormalImage(CommodityDetailsActivity.this, list_img.get(1), img2);
                        ImageUtils.loadNormalImage(CommodityDetailsActivity.this, list_img.get(2), img3);
                        ImageUtils.loadNormalImage(CommodityDetailsActivity.this, list_img.get(3), img4);
                        ImageUtils.loadNormalImage(CommodityDetailsActivity.this, list_img.get(4), img5);
                        kexuanText.setText("共5种款式可选");
                        break;
                    default:
                        img1.setVisibility(View.VISIBLE);
                        img2.setVisibility(View.VISIBLE);
                        img3.setVisibility(View.VISIBLE);
                        img4.setVisibility(View.VISIBLE);
                        img5.setVisibility(View.VISIBLE);
                        ImageUtils.loadNormalImage(CommodityDetailsActivity.this, list_img.get(0), img1);
                        ImageUtils.loadNormalImage(CommodityDetailsActivity.this, list_img.get(1), img2);
                        ImageUtils.loadNormalImage(CommodityDetailsActivity.this, list_img.get(2), img3);
                        ImageUtils.loadNormalImage(CommodityDetailsActivity.this, list_img.get(3), img4);
                        ImageUtils.loadNormalImage(CommodityDetailsActivity.this, list_img.get(4), img5);
                        kexuanText.setText("共" + list_img.size() + "种款式可选");
                        break;
                }
            } else {
                // With no styles, every thumbnail is hidden and the count reads zero.
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.GONE);
                img3.setVisibility(View.GONE);
                img4.setVisibility(View.GONE);
                img5.setVisibility(View.GONE);
                kexuanText.setText("共0种款式可选");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts pixels to dp by dividing by display density and adding 0.5 before truncation, e.g.
     * 301 px at density 2.0 gives 150.5 + 0.5 = 151.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * List<String>转换为按分隔符分割的字符串
     *
     * @param stringList
     * @return
     */
    public static String listToString(List<String> stringList) {
        // A null list gives null, an empty list gives "", and ["a", "b", "c"] gives "a/b/c".
        if (stringList == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        // Becomes true after the first item, so "/" is written only between items and never at the
        // start.
        boolean flag = false;
        for (String string : stringList) {
            if (flag) {
                result.append("/");
            } else {
                flag = true;
            }
            result.append(string);
        }
        return result.toString();
    }

    // 轮播图显示
    private void showBanner(BannerViewPager viewPager, CircleIndicator indicator) {
        viewPager.addIndicator(indicator);
        // Each banner page inflates loop_layout and receives one url from list1 and its position.
        viewPager.setPageListener(R.layout.loop_layout, list1, new PageHelperListener<String>() {
            @Override
            public void bindView(View view, String data, int position) {
                imageView = (ImageView) view.findViewById(R.id.loop_icon);
                playIcon = (ImageView) view.findViewById(R.id.bo);
                // Only page 0 can show the play icon, and only when its url contains ".mp4"; that
                // page holds mainPic.
                if (position == 0 && data.contains(".mp4")) {
                    playIcon.setVisibility(View.VISIBLE);
                } else {
                    playIcon.setVisibility(View.GONE);
                }
                ImageUtils.loadNormalImage(CommodityDetailsActivity.this, data, imageView);
                // Registers the play icon as a clickable child, so onItemChildClick receives this
                // page's url.
                addChildrenClick(view, R.id.bo, position);
            }

            @Override
            public void onItemChildClick(View childView, String data, int position) {
                super.onItemChildClick(childView, data, position);
                // Plays the tapped page's url from the start in the prebuilt dialog, attaching a
                // new MediaController on each tap.
                mPlayVideoChsDialog.show();
                Uri uri = Uri.parse(data);
                videoView.setVideoURI(uri);
                videoView.setMediaController(new MediaController(CommodityDetailsActivity.this));
                videoView.seekTo(0);
                videoView.requestFocus();
                videoView.start();
            }
        });
    }

    private void initPlayVideoDialog() {
        // Builds a centered dialog that is as wide as the display and holds the VideoView used by
        // the banner.
        mPlayVideoChsDialog = new Dialog(this, R.style.floag_dialog);
        mPlayVideoChsDialog.setContentView(R.layout.dialog_play_video);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        Window dlgwin = mPlayVideoChsDialog.getWindow();
        WindowManager.LayoutParams lp = dlgwin.getAttributes();
        dlgwin.setGravity(Gravity.CENTER);
        lp.width = display.getWidth();
        mPlayVideoChsDialog.getWindow().setAttributes(lp);
        //点击视频关闭弹窗
        videoView = (VideoView) mPlayVideoChsDialog.findViewById(R.id.video_view);
        // Tapping the video closes the dialog.
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPlayVideoChsDialog.dismiss();
            }
        });
    }

    // 点击事件
    @OnClick({R.id.back_btn, R.id.re_guige, R.id.share_btn, R.id.add_che_btn, R.id.che, R.id.kefu, R.id.gou_btn})
    public void onViewClicked(View view) {
        // re_guige and add_che_btn both open the spec dialog, where the user then chooses between
        // adding to the cart and buying.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.re_guige:
                // 选择规格
                showSkuDialog();
                break;
            case R.id.add_che_btn:
                // 加购
                showSkuDialog();
                break;
            case R.id.gou_btn:
                // flag is read without a null check here; in mode "3" this button shares instead
                // of buying.
                if (flag.equals("3")) {
                    Utils.showProgressDialog(this);
                    loadCode();
                } else {
                    showSkuDialog();
                }
                break;
            case R.id.che:
                IntentManager.goShoppingCarListActivity(this);
                break;
            case R.id.kefu:
                break;
            case R.id.share_btn:
                // 分享
                Utils.showProgressDialog(this);
                loadCode();
                break;

        }
    }


    /**
     * 请求分享商品二维码
     */
    private void loadCode() {
        // Requests the product's share QR code, builds a poster from the stored name, price, main
        // picture and code, and later opens the share dialog.
        GoodsSpuIdModel model = new GoodsSpuIdModel();
        model.setGoodsSpuId(id);
        HttpUtil.doPost(Constants.Url.GET_SHARE_GOODS_QRCODE, model, new HttpResponse(this, QRCodelModel.class) {
            // Starts false for each request and becomes true at the end of onResult, after the
            // delayed task is posted.
            private boolean posted;

            @Override
            public void onResult(Object obj) {
                QRCodelModel s = (QRCodelModel) obj;
                String shareQrCodeImg = s.getShareQrCodeImg();
                shareView = new ShareViewCommodity(CommodityDetailsActivity.this);
                shareView.setInfo(goodsSpuName, actPrice, mainPic, shareQrCodeImg);
                // After 2000 ms the task checks isFinishing so that no dialog is shown on a
                // closing screen; on both paths it hides the progress dialog.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) {
                            Utils.hideProgressDialog();
                            return;
                        }
                        initPhotoDialog();
                        mPicChsDialog.show();
                        Utils.hideProgressDialog();
                    }
                }, 2000);
                posted = true;
            }

            // When the delayed task in onResult was posted, it hides the progress dialog.
            @Override
            public void responseEnd() {
                super.responseEnd();
                if (!posted) {
                    Utils.hideProgressDialog();
                }
            }
        });
    }

    private void initPhotoDialog() {
        // Each call builds a new bottom-aligned dialog as wide as the display.
        mPicChsDialog = new Dialog(CommodityDetailsActivity.this, R.style.floag_dialog);
        mPicChsDialog.setContentView(R.layout.dialog_share_commodity_choose);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        Window dlgwin = mPicChsDialog.getWindow();
        WindowManager.LayoutParams lp = dlgwin.getAttributes();
        dlgwin.setGravity(Gravity.BOTTOM);
        lp.width = display.getWidth();
        mPicChsDialog.getWindow().setAttributes(lp);
        // The poster is drawn once; the share and save actions below all use this same bitmap.
        Bitmap bitmap = shareView.createImage();
        ImageView imageView = (ImageView) mPicChsDialog.findViewById(R.id.img);
        imageView.setImageBitmap(bitmap);
        LinearLayout liner_p = (LinearLayout) mPicChsDialog.findViewById(R.id.liner_wx_p);
        LinearLayout liner_wx = (LinearLayout) mPicChsDialog.findViewById(R.id.liner_wx);
        LinearLayout liner_xcx = (LinearLayout) mPicChsDialog.findViewById(R.id.liner_xcx);
        LinearLayout liner_xia = (LinearLayout) mPicChsDialog.findViewById(R.id.liner_xia);
        RelativeLayout re_cancle = (RelativeLayout) mPicChsDialog.findViewById(R.id.re_cancle);
        liner_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares the poster bitmap to the WEIXIN_CIRCLE target with an empty title and
                // text.
                ShareUtils.showShareCommodity(CommodityDetailsActivity.this, bitmap, "", "", SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        liner_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same poster, sent to the WEIXIN target.
                ShareUtils.showShareCommodity(CommodityDetailsActivity.this, bitmap, "", "", SHARE_MEDIA.WEIXIN);
            }
        });
        liner_xcx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mini-program share that passes the product name, the literal "1" and the product
                // id along with the poster.
                ShareUtils.showShareXCX(CommodityDetailsActivity.this, bitmap, goodsSpuName, "", SHARE_MEDIA.WEIXIN, "1", id);
            }
        });
        liner_xia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.saveBitmapToLocal(bitmap, CommodityDetailsActivity.this);
                // The success toast and the dismissal come 800 ms after the save call.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        XToast.showToast(CommodityDetailsActivity.this, "保存成功");
                        mPicChsDialog.dismiss();
                    }
                }, 800);
            }
        });
        re_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPicChsDialog.dismiss();
            }
        });
    }


    /**
     * Creates the spec dialog only on the first call, using skuJson as it is at that moment, then
     * shows it.
     */
    private void showSkuDialog() {
        if (dialog == null) {
            dialog = new ProductSkuDialog(this);
            LinearLayout liner = (LinearLayout) dialog.findViewById(R.id.liner_bottom);
            // Mode "2" hides the dialog's bottom bar; an empty flag leaves the layout's own
            // visibility.
            if (!TextUtils.isEmpty(flag)) {
                if (flag.equals("2")) {
                    liner.setVisibility(View.GONE);
                } else {
                    liner.setVisibility(View.VISIBLE);
                }
            }

            dialog.setData(ProductData.get(CommodityDetailsActivity.this, skuJson), new ProductSkuDialog.Callback() {
                @Override
                public void onSelect(String id) {

                }

                @Override
                public void reUnSelect() {

                }

                /**
                 * 加入购物车
                 */
                @Override
                public void onAdded(Sku sku, int count) {
                    // A null sku means no spec was chosen, so an empty spec id is sent.
                    if (sku != null) {
                        String goodsSpecsId = sku.getGoodsSpecsId();
                        loadAddCar(goodsSpecsId, count);
                    } else {
                        loadAddCar("", count);
                    }
                }

                /**
                 * 立即购买
                 */
                @Override
                public void onBuy(Sku sku, int count) {
                    if (sku != null) {
                        GoodsListModel.GoodsList goodsList = new GoodsListModel.GoodsList();
                        goodsList.setGoodsSpecsId(sku.getGoodsSpecsId());
                        goodsList.setGoodsCount(String.valueOf(count));
                        goodsList.setGoodsSpuId(id);

                        list_buy.clear();
                        list_buy.add(goodsList);
                        // Total is (addPrice + price) × count, e.g. addPrice 5, price 20 and count
                        // 3 give 75.
                        float addprice = sku.getAddPrice();
                        float aDouble = sku.getPrice();
                        float v = addprice + aDouble;
                        double total_price = v * count;
                        IntentManager.goFillOrderActivity(CommodityDetailsActivity.this, list_buy, total_price, null);

                        LogUtil.e(sku.toString());
                    } else {
                        GoodsListModel.GoodsList goodsList = new GoodsListModel.GoodsList();
                        goodsList.setGoodsSpecsId("");
                        goodsList.setGoodsCount(String.valueOf(count));
                        goodsList.setGoodsSpuId(id);
                        list_buy.clear();
                        list_buy.add(goodsList);
                        // Without a sku the total is actPrice × count, e.g. "19.9" and 2 give
                        // about 39.8.
                        double total_price = Double.parseDouble(actPrice);
                        total_price = total_price * count;
                        IntentManager.goFillOrderActivity(CommodityDetailsActivity.this, list_buy, total_price, null);
                    }
                }
            });
        }
        dialog.show();
    }

    /**
     * 加入购物车接口
     */
    private void loadAddCar(String goodsSpecsId, int count) {
        // Sends pay count, spec id and product id; a null or empty spec id is sent as an empty
        // string.
        AddCarModel addCarModel = new AddCarModel();
        addCarModel.setPayCount(count);
        if (!TextUtils.isEmpty(goodsSpecsId)) {
            addCarModel.setGoodsSpecsId(goodsSpecsId);
        } else {
            addCarModel.setGoodsSpecsId("");
        }
        addCarModel.setGoodsSpuId(id);
        LogUtil.e(Utils.beanToJson(addCarModel));
        HttpUtil.doPost(Constants.Url.ADD_SHOPPING_CAR, addCarModel, new HttpResponse(CommodityDetailsActivity.this) {
            @Override
            public void onResult(Object obj) {
                // The toast is shown only when the request calls onResult.
                XToast.showToast(CommodityDetailsActivity.this, "添加成功");
            }
        });
    }

    class TestBean {
        public String resId;
    }
}
