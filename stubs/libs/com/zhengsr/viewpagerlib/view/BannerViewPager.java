// Stand-in for viewpagerlib (com.zhengsr.viewpagerlib): a ViewPager that inflates one page per item
// and keeps an attached CircleIndicator on the current page. Only the members the app calls.
package com.zhengsr.viewpagerlib.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zhengsr.viewpagerlib.callback.PageHelperListener;
import com.zhengsr.viewpagerlib.indicator.CircleIndicator;

import java.util.List;

/**
 * setPageListener installs an adapter that inflates layoutId once per item, tags each page with
 * its item and passes it to bindView. An indicator added beforehand gets the page count at once,
 * then every newly selected page.
 */
public class BannerViewPager extends ViewPager {

    private CircleIndicator indicator;

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.setPage(getAdapter().getCount(), position);
                }
            }
        });
    }

    public void addIndicator(CircleIndicator indicator) {
        this.indicator = indicator;
    }

    public <T> void setPageListener(final int layoutId, final List<T> datas, final PageHelperListener<T> listener) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return datas.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = LayoutInflater.from(getContext()).inflate(layoutId, container, false);
                // PageHelperListener.addChildrenClick reads the item back from this tag.
                view.setTag(datas.get(position));
                listener.bindView(view, datas.get(position), position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (indicator != null) {
            indicator.setPage(datas.size(), getCurrentItem());
        }
    }
}
