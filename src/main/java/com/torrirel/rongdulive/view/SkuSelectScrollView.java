/*
 * Builds a selection panel from a list of SKUs. Each distinct attribute key becomes a titled group
 * of value buttons, placed by an inner flow layout. Three maps keyed by attribute name, all in
 * first-seen order, hold the values, their buttons and the current choice. setSkuList rebuilds all
 * three, and every click updates the choice and then calls refreshStates to restyle every button.
 * A value stays clickable only while some SKU with stock matches it together with the other
 * current choices. The listener hears each select and unselect, and gets the matching SKU once
 * every key has a value.
 */
package com.torrirel.rongdulive.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.torrirel.rongdulive.bean.Sku;
import com.torrirel.rongdulive.bean.SkuAttribute;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 规格选择: 每种规格(如 颜色、尺码)一行标题和一组可点的值。点一个值选中它(同组其他值取消),
 * 再点取消。与已选的其他规格组合后没有库存的值不可点。各规格都选好时回调选中的 SKU。
 */
public class SkuSelectScrollView extends ScrollView {

    private static final int COLOR_SELECTED = Color.parseColor("#FF4D4F");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");
    private static final int COLOR_DISABLED = Color.parseColor("#CCCCCC");

    private final LinearLayout container;
    /**
     * Never null after setSkuList, which replaces a null argument with an empty list.
     */
    private List<Sku> skuList = new ArrayList<>();
    /** 规格名 -> 它的所有值, 按出现的先后 */
    private final Map<String, List<String>> attributeValues = new LinkedHashMap<>();
    /** 规格名 -> 值按钮 */
    private final Map<String, List<TextView>> valueViews = new LinkedHashMap<>();
    /** 规格名 -> 已选的值 */
    private final Map<String, String> selected = new LinkedHashMap<>();
    private OnSkuListener listener;

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setListener(OnSkuListener listener) {
        this.listener = listener;
    }

    /**
     * 显示这些 SKU 的规格, 清除已选。
     */
    public void setSkuList(List<Sku> skus) {
        // The caller's list is kept by reference, so later changes to it affect matching and
        // availability checks.
        skuList = skus == null ? new ArrayList<Sku>() : skus;
        attributeValues.clear();
        valueViews.clear();
        selected.clear();
        container.removeAllViews();
        // Example: SKUs {颜色=红, 尺码=S} and {颜色=红, 尺码=M} give 颜色→[红] and 尺码→[S, M]. Repeated values
        // are dropped and first-appearance order is kept.
        for (Sku sku : skuList) {
            for (SkuAttribute attr : attributesOf(sku)) {
                List<String> values = attributeValues.get(attr.getKey());
                if (values == null) {
                    values = new ArrayList<>();
                    attributeValues.put(attr.getKey(), values);
                }
                if (!values.contains(attr.getValue())) {
                    values.add(attr.getValue());
                }
            }
        }
        for (Map.Entry<String, List<String>> entry : attributeValues.entrySet()) {
            addGroup(entry.getKey(), entry.getValue());
        }
        // Runs once after building, so values with no stocked SKU start out disabled.
        refreshStates();
    }

    /**
     * 各规格都已选时对应的 SKU, 否则 null。
     */
    public Sku getSelectedSku() {
        // A SKU is only looked for when every key has a choice, and no keys at all gives null. The
        // first SKU whose attributes include every choice is returned, and stock is not checked
        // here.
        if (attributeValues.isEmpty() || selected.size() < attributeValues.size()) {
            return null;
        }
        for (Sku sku : skuList) {
            if (matches(sku, selected)) {
                return sku;
            }
        }
        return null;
    }

    /**
     * 还没选的规格名。
     */
    public List<String> getUnselectedKeys() {
        List<String> keys = new ArrayList<>();
        // Walking attributeValues yields keys in group display order, not in the order they were
        // chosen.
        for (String key : attributeValues.keySet()) {
            if (!selected.containsKey(key)) {
                keys.add(key);
            }
        }
        return keys;
    }

    /**
     * 已选的规格值, 按规格顺序。
     */
    public List<String> getSelectedValues() {
        List<String> values = new ArrayList<>();
        for (String key : attributeValues.keySet()) {
            if (selected.containsKey(key)) {
                values.add(selected.get(key));
            }
        }
        return values;
    }

    /**
     * Adds a title and a flow of value buttons to the container. Each button's click listener
     * captures its key and value.
     */
    private void addGroup(final String key, List<String> values) {
        Context context = getContext();
        TextView title = new TextView(context);
        title.setText(key);
        title.setTextColor(COLOR_NORMAL);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setPadding(0, dp(10), 0, dp(6));
        container.addView(title);

        FlowLayout flow = new FlowLayout(context, dp(10));
        List<TextView> views = new ArrayList<>();
        // Each button's text is its value, and refreshStates reads the text back to learn which
        // value a button stands for, so the two must stay equal.
        for (final String value : values) {
            TextView item = new TextView(context);
            item.setText(value);
            item.setGravity(Gravity.CENTER);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            item.setPadding(dp(14), dp(6), dp(14), dp(6));
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onValueClick(key, value);
                }
            });
            flow.addView(item);
            views.add(item);
        }
        // Filled in the same order as attributeValues, so refreshStates walks the groups top to
        // bottom.
        valueViews.put(key, views);
        container.addView(flow);
    }

    private void onValueClick(String key, String value) {
        // Clicking the chosen value again clears that key. refreshStates runs before the callback,
        // so the listener sees the updated button states.
        if (value.equals(selected.get(key))) {
            selected.remove(key);
            refreshStates();
            if (listener != null) {
                // findAttribute gives the first SkuAttribute in the SKU list with this key and
                // value, or null.
                listener.onUnselected(findAttribute(key, value));
            }
            return;
        }
        // put replaces any earlier value for this key, which keeps one choice per group. Disabled
        // buttons deliver no clicks, so a new value reaching here had a stocked match with the
        // other choices at the last refresh.
        selected.put(key, value);
        refreshStates();
        if (listener != null) {
            listener.onSelect(findAttribute(key, value));
            // onSkuSelected fires only on a select that completes every key and only when a
            // listener is set. Unselecting never fires it.
            Sku sku = getSelectedSku();
            if (sku != null) {
                listener.onSkuSelected(sku);
            }
        }
    }

    /**
     * 每个值的样式: 已选、可选(与其他已选规格组合后有库存)、不可选。
     */
    private void refreshStates() {
        for (Map.Entry<String, List<TextView>> entry : valueViews.entrySet()) {
            String key = entry.getKey();
            for (TextView item : entry.getValue()) {
                String value = item.getText().toString();
                // A chosen value always stays enabled, so it can be clicked to clear it even when
                // no stocked SKU matches any more.
                boolean isSelected = value.equals(selected.get(key));
                boolean available = isSelected || isAvailable(key, value);
                item.setEnabled(available);
                // Red for chosen, dark for available, light grey for unavailable.
                int color = isSelected ? COLOR_SELECTED : available ? COLOR_NORMAL : COLOR_DISABLED;
                item.setTextColor(color);
                // A new drawable is made for each button on every refresh. Chosen buttons get a
                // pale red fill with a red border, and the others get grey with a border of the
                // same grey.
                GradientDrawable background = new GradientDrawable();
                background.setCornerRadius(dp(4));
                background.setColor(isSelected ? Color.parseColor("#FFF1F0") : Color.parseColor("#F5F5F5"));
                background.setStroke(dp(1), isSelected ? COLOR_SELECTED : Color.parseColor("#F5F5F5"));
                item.setBackground(background);
            }
        }
    }

    private boolean isAvailable(String key, String value) {
        // Copies the current choices and puts the candidate under its key. Other keys' choices
        // constrain it, but this key's own choice does not. Example: with 颜色=红 and 尺码=S chosen,
        // testing 尺码=M checks {颜色=红, 尺码=M}, so M is enabled if a red M has stock.
        Map<String, String> wanted = new LinkedHashMap<>(selected);
        wanted.put(key, value);
        for (Sku sku : skuList) {
            // Only SKUs with a stock quantity above zero make a value available.
            if (sku.getStockQuantity() > 0 && matches(sku, wanted)) {
                return true;
            }
        }
        return false;
    }

    /**
     * sku 是否含有 wanted 中的每个 规格=值。
     */
    private static boolean matches(Sku sku, Map<String, String> wanted) {
        // Each entry needs an attribute with the same key and value, and extra attributes on the
        // SKU are ignored. An empty map matches every SKU.
        for (Map.Entry<String, String> entry : wanted.entrySet()) {
            boolean found = false;
            for (SkuAttribute attr : attributesOf(sku)) {
                if (entry.getKey().equals(attr.getKey()) && entry.getValue().equals(attr.getValue())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    private SkuAttribute findAttribute(String key, String value) {
        for (Sku sku : skuList) {
            for (SkuAttribute attr : attributesOf(sku)) {
                if (key.equals(attr.getKey()) && value.equals(attr.getValue())) {
                    return attr;
                }
            }
        }
        return null;
    }

    private static List<SkuAttribute> attributesOf(Sku sku) {
        // A SKU with null attributes is treated as having none.
        return sku.getAttributes() == null ? new ArrayList<SkuAttribute>() : sku.getAttributes();
    }

    private int dp(int value) {
        // Converts dp to pixels, truncating. 10 dp at density 2.75 gives 27.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /**
     * 从左到右排列子视图, 一行放不下就换行。
     */
    private static class FlowLayout extends ViewGroup {
        /**
         * Used both between items on a line and between lines.
         */
        private final int spacing;

        FlowLayout(Context context, int spacing) {
            super(context);
            this.spacing = spacing;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Children are measured UNSPECIFIED, so each takes its natural size whatever width is
            // available.
            int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
            boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
            int x = 0;
            int y = 0;
            int lineHeight = 0;
            int widest = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int w = child.getMeasuredWidth();
                // The x > 0 test puts a child wider than the line alone on its own line instead of
                // leaving an empty line. Example: width 300, spacing 10, widths 120, 120, 120. The
                // first two sit at 0 and 130 and x becomes 260. Then 260+120 > 300, so the third
                // wraps.
                if (!unbounded && x > 0 && x + w > maxWidth) {
                    x = 0;
                    y += lineHeight + spacing;
                    lineHeight = 0;
                }
                // x carries a trailing spacing after each child, which is subtracted when taking
                // the widest line.
                x += w + spacing;
                widest = Math.max(widest, x - spacing);
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            }
            // With no width limit the view is as wide as its widest line. Otherwise it takes the
            // full given width.
            int width = unbounded ? widest : maxWidth;
            setMeasuredDimension(width, resolveSize(y + lineHeight, heightMeasureSpec));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            // Repeats measure's wrapping rule with the final width. The two must wrap the same way
            // or rows overlap the measured height.
            int maxWidth = r - l;
            int x = 0;
            int y = 0;
            int lineHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                if (x > 0 && x + w > maxWidth) {
                    x = 0;
                    y += lineHeight + spacing;
                    lineHeight = 0;
                }
                child.layout(x, y, x + w, y + h);
                x += w + spacing;
                lineHeight = Math.max(lineHeight, h);
            }
        }
    }
}
