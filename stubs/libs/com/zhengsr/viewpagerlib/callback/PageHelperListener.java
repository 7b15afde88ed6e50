// Stand-in for viewpagerlib (com.zhengsr.viewpagerlib): the page callback of BannerViewPager.
// bindView fills one inflated page; addChildrenClick routes a child's clicks to onItemChildClick.
package com.zhengsr.viewpagerlib.callback;

import android.view.View;

public abstract class PageHelperListener<T> {

    public abstract void bindView(View view, T data, int position);

    public void onItemChildClick(View view, T data, int position) {
    }

    /** view is the page BannerViewPager inflated; it carries its item as its tag. */
    @SuppressWarnings("unchecked")
    public void addChildrenClick(View view, int id, final int position) {
        final T data = (T) view.getTag();
        view.findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemChildClick(v, data, position);
            }
        });
    }
}
