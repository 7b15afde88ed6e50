// Stand-in for XTabLayout (com.androidkun.xtablayout): a scrollable row of TextViews, one per page
// title of the linked ViewPager's adapter, with the selected tab coloured and underlined.
// Only the members the app calls.
package com.androidkun.xtablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {

    /**
     * The text colours and the underline colour are fixed here, whereas the library reads the
     * selected colour, the normal colour and the indicator colour from the view's XML attributes,
     * which this stub ignores.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#FF4A4A");
    private static final int NORMAL_COLOR = Color.parseColor("#333333");

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final Paint indicatorPaint = new Paint();
    private ViewPager viewPager;
    private PagerAdapter adapter;
    private Tab selectedTab;

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateFromAdapter();
        }
    };

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        indicatorPaint.setColor(SELECTED_COLOR);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setupWithViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        if (adapter != null) {
            adapter.unregisterDataSetObserver(adapterObserver);
        }
        viewPager = pager;
        adapter = pager.getAdapter();
        pager.addOnPageChangeListener(pageListener);
        if (adapter != null) {
            adapter.registerDataSetObserver(adapterObserver);
        }
        populateFromAdapter();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.remove(listener);
    }

    private void populateFromAdapter() {
        strip.removeAllViews();
        tabs.clear();
        selectedTab = null;
        int count = adapter == null ? 0 : adapter.getCount();
        // The tab padding is a fixed 12dp and every tab gets an equal weight, whereas the library
        // takes its padding and its fixed or scrollable mode from XML attributes.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView textView = new TextView(getContext());
            textView.setText(adapter.getPageTitle(i));
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(NORMAL_COLOR);
            textView.setPadding(padding, 0, padding, 0);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewPager.getCurrentItem() == position) {
                        selectTab(position);
                    } else {
                        viewPager.setCurrentItem(position);
                    }
                }
            });
            strip.addView(textView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f));
            tabs.add(new Tab(position, textView));
        }
        if (count > 0) {
            selectTab(viewPager.getCurrentItem());
        }
    }

    private void selectTab(int position) {
        Tab tab = tabs.get(position);
        if (tab == selectedTab) {
            for (OnTabSelectedListener listener : listeners) {
                listener.onTabReselected(tab);
            }
            return;
        }
        Tab previous = selectedTab;
        selectedTab = tab;
        if (previous != null) {
            previous.view.setTextColor(NORMAL_COLOR);
            for (OnTabSelectedListener listener : listeners) {
                listener.onTabUnselected(previous);
            }
        }
        tab.view.setTextColor(SELECTED_COLOR);
        smoothScrollTo(tab.view.getLeft() - (getWidth() - tab.view.getWidth()) / 2, 0);
        invalidate();
        for (OnTabSelectedListener listener : listeners) {
            listener.onTabSelected(tab);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selectedTab != null) {
            View view = selectedTab.view;
            // The underline is a fixed 2dp, spanning the whole tab, whereas the library takes the
            // indicator's height and width from attributes.
            float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
            canvas.drawRect(view.getLeft(), getHeight() - height, view.getRight(), getHeight(), indicatorPaint);
        }
    }

    public static final class Tab {
        private final int position;
        private final TextView view;

        Tab(int position, TextView view) {
            this.position = position;
            this.view = view;
        }

        public int getPosition() {
            return position;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
