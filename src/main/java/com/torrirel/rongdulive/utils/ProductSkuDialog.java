/*
 * Bottom sheet in which the user picks a product's spec values and a quantity, then adds to cart
 * or buys. The constructor binds the views and click handlers once. setData must run before any
 * button is used, because it supplies the callback that the spec listener and submit call. Every
 * selection change goes through showInfo, which redraws picture, price, stock and hint text and
 * clamps the quantity to the stock. selectedSku is non-null only while a complete spec is chosen,
 * and getStock prefers it over the product's stock.
 */
package com.torrirel.rongdulive.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.bean.ProductData;
import com.torrirel.rongdulive.bean.Sku;
import com.torrirel.rongdulive.bean.SkuAttribute;
import com.torrirel.rongdulive.view.OnSkuListener;
import com.torrirel.rongdulive.view.SkuSelectScrollView;

import java.util.List;
import java.util.Locale;

/**
 * 商品规格选择(底部弹出): 选规格、改数量, 然后加入购物车或立即购买。
 * 商品没有规格时回调的 sku 为 null。
 */
public class ProductSkuDialog extends Dialog {

    /**
     * onSelect and reUnSelect fire when the spec becomes complete or stops being complete. onAdded
     * and onBuy fire after the dialog closes, with selectedSku and a count of at least 1.
     */
    public interface Callback {
        /** 选全了规格, id 为该规格的 goodsSpecsId */
        void onSelect(String id);

        /** 取消了某个规格值, 不再是完整的规格 */
        void reUnSelect();

        void onAdded(Sku sku, int count);

        void onBuy(Sku sku, int count);
    }

    ImageView ibSkuClose;
    TextView tvSkuInfo;
    TextView tvSkuSellingPrice;
    TextView kucun_text;
    SkuSelectScrollView scrollSkuList;
    TextView btnSubmit;
    TextView btnBuy;
    ImageView ivSkuLogo;
    TextView tvSkuQuantityLabel;
    TextView btnSkuQuantityMinus;
    TextView etSkuQuantityInput;
    TextView btnSkuQuantityPlus;

    private final Context context;
    private ProductData product;
    private Callback callback;
    private Sku selectedSku;

    public ProductSkuDialog(Context context) {
        super(context, R.style.BottomDialog);
        this.context = context;
        setContentView(R.layout.dialog_product_sku);
        // Binding must come after setContentView, which is why the layout is set here in the
        // constructor.
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        tvSkuQuantityLabel.setText("购买数量");
        ibSkuClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnSkuQuantityMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = getCount();
                // The quantity stops at 1 when decreasing; a non-numeric entry counts as 1 and so
                // cannot go lower.
                if (count > 1) {
                    etSkuQuantityInput.setText(String.valueOf(count - 1));
                }
            }
        });
        btnSkuQuantityPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = getCount();
                // product is checked first because getStock reads the product when no spec is
                // chosen. With no product the count has no upper limit.
                if (product != null && count >= getStock()) {
                    XToast.showToast(context, "库存不足");
                } else {
                    etSkuQuantityInput.setText(String.valueOf(count + 1));
                }
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit(false);
            }
        });
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit(true);
            }
        });
    }

    /**
     * 显示商品(可为 null: 规格数据还没准备好)的规格, 数量回到 1。
     */
    public void setData(ProductData product, Callback callback) {
        this.product = product;
        this.callback = callback;
        // Cleared so a spec chosen for an earlier product is not carried over.
        selectedSku = null;
        scrollSkuList.setListener(new OnSkuListener() {
            @Override
            public void onSkuSelected(Sku sku) {
                selectedSku = sku;
                showInfo();
                ProductSkuDialog.this.callback.onSelect(sku.getGoodsSpecsId());
            }

            @Override
            public void onSelect(SkuAttribute attr) {
                showInfo();
            }

            @Override
            public void onUnselected(SkuAttribute attr) {
                // reUnSelect fires only on the step from a complete spec to an incomplete one, not
                // on every deselection.
                boolean wasComplete = selectedSku != null;
                selectedSku = null;
                showInfo();
                if (wasComplete) {
                    ProductSkuDialog.this.callback.reUnSelect();
                }
            }
        });
        // A null product gives a null spec list, and showInfo then shows an empty price and stock.
        scrollSkuList.setSkuList(product == null ? null : product.getSkus());
        // Reset to 1 before showInfo, so the stock clamp works on the new quantity.
        etSkuQuantityInput.setText("1");
        showInfo();
    }

    /**
     * 图片、价格、库存和已选/待选的规格; 选了完整规格时显示该规格的。
     */
    private void showInfo() {
        String picture = null;
        // The picture falls back from the spec's image to the product's. If both are empty nothing
        // loads, and the previous image stays.
        if (selectedSku != null && !TextUtils.isEmpty(selectedSku.getPictureUrl())) {
            picture = selectedSku.getPictureUrl();
        } else if (product != null) {
            picture = product.getPictureUrl();
        }
        if (!TextUtils.isEmpty(picture)) {
            ImageUtils.loadNormalImage(context, picture, ivSkuLogo);
        }

        if (selectedSku != null) {
            // With a complete spec the price is base plus surcharge; for example 99.5 + 10 shows
            // "¥109.50". Otherwise the first spec's base price is shown, or failing that the
            // product's max price unformatted.
            tvSkuSellingPrice.setText("¥" + formatPrice(selectedSku.getPrice() + selectedSku.getAddPrice()));
        } else if (product != null && product.getSkus() != null && !product.getSkus().isEmpty()) {
            tvSkuSellingPrice.setText("¥" + formatPrice(product.getSkus().get(0).getPrice()));
        } else if (product != null) {
            tvSkuSellingPrice.setText("¥" + product.getMaxPrice());
        } else {
            tvSkuSellingPrice.setText("");
        }

        kucun_text.setText(product == null ? "" : "库存: " + getStock() + "件");

        List<String> unselected = scrollSkuList.getUnselectedKeys();
        List<String> values = scrollSkuList.getSelectedValues();
        // Missing attributes take priority over chosen values in the hint.
        if (!unselected.isEmpty()) {
            tvSkuInfo.setText("请选择: " + TextUtils.join(" ", unselected));
        } else if (!values.isEmpty()) {
            tvSkuInfo.setText("已选: " + TextUtils.join(" ", values));
        } else {
            tvSkuInfo.setText("");
        }

        // Lowers the quantity to the stock when it is higher. A stock of 0 is skipped so the
        // quantity stays at 1, and submit then rejects it.
        if (product != null && getCount() > getStock() && getStock() > 0) {
            etSkuQuantityInput.setText(String.valueOf(getStock()));
        }
    }

    /** 选中规格的库存, 没选时为商品的库存 */
    private int getStock() {
        // Callers check product first, since with no spec selected this reads the product.
        return selectedSku != null ? selectedSku.getStockQuantity() : product.getStockQuantity();
    }

    /** 输入的数量, 不是正整数时为 1 */
    private int getCount() {
        try {
            // The text is trimmed and anything below 1 is raised to 1: "0", "-3" and "abc" all
            // give 1.
            return Math.max(1, Integer.parseInt(etSkuQuantityInput.getText().toString().trim()));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static String formatPrice(float price) {
        // Locale.CHINA keeps '.' as the decimal point whatever the device locale.
        return String.format(Locale.CHINA, "%.2f", price);
    }

    /**
     * 规格要选全、数量不超过库存, 然后关闭并回调。
     */
    private void submit(boolean buy) {
        List<String> unselected = scrollSkuList.getUnselectedKeys();
        // Only unselected attributes block submitting. A product with no specs has none, so
        // selectedSku can be null in the callback.
        if (!unselected.isEmpty()) {
            XToast.showToast(context, "请选择: " + TextUtils.join(" ", unselected));
            return;
        }
        int count = getCount();
        if (product != null && count > getStock()) {
            XToast.showToast(context, "库存不足");
            return;
        }
        // The dialog closes before the callback runs.
        dismiss();
        if (buy) {
            callback.onBuy(selectedSku, count);
        } else {
            callback.onAdded(selectedSku, count);
        }
    }
}
