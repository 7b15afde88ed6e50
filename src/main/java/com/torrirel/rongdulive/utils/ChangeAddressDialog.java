/*
 * Bottom-anchored dialog with three linked wheels for province, city and area. The wheels are
 * built from a region tree that the constructor reads once from shared preferences. onCreate fills
 * the province wheel, moves all three wheels to the position matching setAddress, and then
 * attaches one shared listener, so setAddress only takes effect if called before the dialog is
 * first shown. A province change refills both the city and area wheels, a city change refills only
 * the areas, and while a wheel is scrolling its refill waits until it stops. On confirm the
 * listener gets the selected names and then the ids, with empty strings for missing levels.
 */
package com.torrirel.rongdulive.utils;

import android.app.Dialog;
import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapters.WheelViewAdapter;
import com.torrirel.rongdulive.view.OnWheelChangedListener;
import com.torrirel.rongdulive.view.OnWheelClickedListener;
import com.torrirel.rongdulive.view.OnWheelScrollListener;
import com.torrirel.rongdulive.view.WheelView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区三级选择, 数据是缓存在 SharedPreferences("SP_Data_List", "KEY_Data_List_DATA") 里的
 * regionVoList: [{regionId, name, children: [{regionId, name, children: [{regionId, name}]}]}]。
 * 确定后把选中的名称(onClick)和 id(getIdClick)交给监听。
 */
public class ChangeAddressDialog extends Dialog implements View.OnClickListener {

    /**
     * Called only on confirm and only when a province exists. onClick gets names and getIdClick
     * gets regionId values, in that order; either may carry empty strings for a missing city or
     * area.
     */
    public interface OnAddressCListener {
        void onClick(String province, String city, String area);

        void getIdClick(String province, String city, String area);
    }

    private WheelView wvProvince;
    private WheelView wvCity;
    private WheelView wvArea;

    /**
     * The parsed region tree. It is final and never re-read, so regions cached after the dialog is
     * constructed are not seen.
     */
    private final List<Region> provinces;
    private String initProvince;
    private String initArea;
    private OnAddressCListener addressListener;

    public ChangeAddressDialog(Context context) {
        super(context, R.style.BottomDialog);
        // Preferences are read and parsed on the calling thread. An empty or unparsable cache
        // yields no provinces, which leaves all three wheels empty.
        provinces = loadRegions(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_address);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        wvProvince = (WheelView) findViewById(R.id.wv_address_province);
        wvCity = (WheelView) findViewById(R.id.wv_address_city);
        wvArea = (WheelView) findViewById(R.id.wv_address_area);
        findViewById(R.id.btn_address_sure).setOnClickListener(this);
        findViewById(R.id.btn_address_cancel).setOnClickListener(this);

        wvProvince.setViewAdapter(new RegionAdapter(getContext(), provinces));
        // init holds the {province, city, area} indexes. The province wheel must be set first,
        // because fillCities reads it to decide which cities to show.
        int[] init = findInitial();
        wvProvince.setCurrentItem(init[0]);
        fillCities(init[1], init[2]);

        // No listener is attached during the setCurrentItem calls above. If one were, and a change
        // were reported, update would reset city and area back to index 0.
        WheelListener listener = new WheelListener();
        for (WheelView wheel : new WheelView[]{wvProvince, wvCity, wvArea}) {
            wheel.addChangingListener(listener);
            wheel.addScrollingListener(listener);
            wheel.addClickingListener(listener);
        }
    }

    /**
     * 打开时定位到的省和区(名称, 完全相同或以它开头都算)。
     */
    public void setAddress(String province, String area) {
        initProvince = province;
        initArea = area;
    }

    public void setAddresskListener(OnAddressCListener listener) {
        addressListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Both buttons close the dialog, but only confirm reports a selection.
        if (v.getId() == R.id.btn_address_sure) {
            Region province = selected(provinces, wvProvince);
            Region city = province == null ? null : selected(province.children, wvCity);
            Region area = city == null ? null : selected(city.children, wvArea);
            // Nothing is reported when no province exists, such as with empty data, although the
            // dialog still closes.
            if (province != null && addressListener != null) {
                addressListener.onClick(nameOf(province), nameOf(city), nameOf(area));
                addressListener.getIdClick(idOf(province), idOf(city), idOf(area));
            }
        }
        dismiss();
    }

    /**
     * 按当前省刷新市列表, 再按市刷新区列表。
     */
    private void fillCities(int cityIndex, int areaIndex) {
        // The province is read from the wheel rather than passed in, so callers must move the
        // province wheel before calling this.
        Region province = selected(provinces, wvProvince);
        // When no province is selected an empty list is used, so the adapter is never given null.
        List<Region> cities = province == null ? new ArrayList<Region>() : province.children;
        wvCity.setViewAdapter(new RegionAdapter(getContext(), cities));
        wvCity.setCurrentItem(cityIndex);
        // Areas are always refilled after cities, because a new city list makes the old area list
        // stale.
        fillAreas(areaIndex);
    }

    private void fillAreas(int areaIndex) {
        // Province and city are walked from the wheels' current items. If either level is out of
        // range, the area list is empty.
        Region province = selected(provinces, wvProvince);
        Region city = province == null ? null : selected(province.children, wvCity);
        List<Region> areas = city == null ? new ArrayList<Region>() : city.children;
        wvArea.setViewAdapter(new RegionAdapter(getContext(), areas));
        wvArea.setCurrentItem(areaIndex);
    }

    /**
     * 初始位置 {省, 市, 区} 的下标, 找不到的取 0。
     */
    private int[] findInitial() {
        // Starts as {0, 0, 0}, which is the fallback for every level that is not found.
        int[] result = new int[3];
        for (int p = 0; p < provinces.size(); p++) {
            Region province = provinces.get(p);
            // matches is a prefix test. The first province whose name starts with initProvince
            // wins, even if a later one would also match.
            if (!matches(province, initProvince)) {
                continue;
            }
            result[0] = p;
            // The area is searched across every city of the matched province. The city index comes
            // from the city in which the area was found, not from a city name.
            for (int c = 0; c < province.children.size(); c++) {
                List<Region> areas = province.children.get(c).children;
                for (int a = 0; a < areas.size(); a++) {
                    if (matches(areas.get(a), initArea)) {
                        result[1] = c;
                        result[2] = a;
                        return result;
                    }
                }
            }
            // A matched province with no matching area keeps city and area at 0 and stops here;
            // later provinces are not tried.
            return result;
        }
        return result;
    }

    private static boolean matches(Region region, String name) {
        // A null or empty name matches nothing, so without setAddress every wheel opens at index
        // 0.
        return !TextUtils.isEmpty(name) && region.name.startsWith(name);
    }

    private static Region selected(List<Region> list, WheelView wheel) {
        int index = wheel.getCurrentItem();
        // A current item past the end of a shorter list returns null instead of throwing.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /**
     * A missing level becomes an empty string rather than null.
     */
    private static String nameOf(Region region) {
        return region == null ? "" : region.name;
    }

    private static String idOf(Region region) {
        return region == null ? "" : region.regionId;
    }

    /**
     * 读取缓存的地区数据; 没有或格式不对时为空列表。
     */
    private static List<Region> loadRegions(Context context) {
        // A private preferences file. The empty default covers the case where nothing was ever
        // cached.
        String json = context.getSharedPreferences("SP_Data_List", Context.MODE_PRIVATE)
                .getString("KEY_Data_List_DATA", "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            return parseRegions(new JSONArray(json));
        } catch (JSONException e) {
            LogUtil.e(e.toString());
            return new ArrayList<>();
        }
    }

    private static List<Region> parseRegions(JSONArray array) throws JSONException {
        List<Region> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            Region region = new Region();
            // optString returns an empty string for a missing key, so a region without regionId or
            // name still loads.
            region.regionId = object.optString("regionId");
            region.name = object.optString("name");
            JSONArray children = object.optJSONArray("children");
            // The recursion builds all the levels. A leaf gets a non-null empty children list,
            // which fillCities, fillAreas and findInitial read without null checks.
            region.children = children == null ? new ArrayList<Region>() : parseRegions(children);
            list.add(region);
        }
        return list;
    }

    private static class Region {
        String regionId;
        String name;
        List<Region> children;
    }

    /**
     * 省/市滚动中不刷新下一级, 停下后再刷新; 点击某项时滚到那一项。
     */
    private class WheelListener implements OnWheelChangedListener, OnWheelScrollListener, OnWheelClickedListener {
        /**
         * Wheels currently scrolling: a wheel is added when scrolling starts and removed when it
         * finishes.
         */
        private final List<WheelView> scrolling = new ArrayList<>();
        /**
         * Wheels whose value changed during a scroll, each held at most once, so the refill runs
         * once when that scroll ends.
         */
        private final List<WheelView> changedWhileScrolling = new ArrayList<>();

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // For example, dragging the province wheel across three provinces fires three changes.
            // Each is only recorded, and cities are refilled once, for the final province, in
            // onScrollingFinished.
            if (scrolling.contains(wheel)) {
                if (!changedWhileScrolling.contains(wheel)) {
                    changedWhileScrolling.add(wheel);
                }
            } else {
                update(wheel);
            }
        }

        @Override
        public void onScrollingStarted(WheelView wheel) {
            scrolling.add(wheel);
        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
            scrolling.remove(wheel);
            // remove returns true only if a change was recorded, so a scroll that ends where it
            // began causes no refill.
            if (changedWhileScrolling.remove(wheel)) {
                update(wheel);
            }
        }

        @Override
        public void onItemClicked(WheelView wheel, int itemIndex) {
            wheel.setCurrentItem(itemIndex, true);
        }

        /**
         * The area wheel has no level below it, so its changes need no refill.
         */
        private void update(WheelView wheel) {
            if (wheel == wvProvince) {
                // A new province resets city and area to their first entries, while a new city
                // resets only the area.
                fillCities(0, 0);
            } else if (wheel == wvCity) {
                fillAreas(0);
            }
        }
    }

    /**
     * 滚轮的条目: 一行居中的地区名称。
     */
    private static class RegionAdapter implements WheelViewAdapter {
        private final Context context;
        private final List<Region> regions;
        /**
         * Observers are registered but never notified, because the list never changes; the data
         * changes by setting a new adapter, as fillCities and fillAreas do.
         */
        private final DataSetObservable observable = new DataSetObservable();

        RegionAdapter(Context context, List<Region> regions) {
            this.context = context;
            this.regions = regions;
        }

        @Override
        public int getItemsCount() {
            return regions.size();
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            // convertView is reused only when it is already a TextView; anything else gets a new
            // styled one.
            TextView textView = obtain(convertView);
            textView.setText(regions.get(index).name);
            return textView;
        }

        @Override
        public View getEmptyItem(View convertView, ViewGroup parent) {
            TextView textView = obtain(convertView);
            textView.setText("");
            return textView;
        }

        private TextView obtain(View convertView) {
            if (convertView instanceof TextView) {
                return (TextView) convertView;
            }
            TextView textView = new TextView(context);
            // 10 dp of vertical padding in pixels, for example 20 px at density 2.0. The cast
            // drops any fraction.
            int padding = (int) (context.getResources().getDisplayMetrics().density * 10);
            textView.setPadding(0, padding, 0, padding);
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            // The default unit for this call is sp.
            textView.setTextSize(15);
            textView.setTextColor(0xFF333333);
            return textView;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            observable.registerObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            observable.unregisterObserver(observer);
        }
    }
}
