/*
 * Serves a ViewPager from two lists: getItem reads fragmentList and getPageTitle reads titles,
 * both by position. Each setter swaps its list and calls notifyDataSetChanged, so the pager reads
 * the count and titles again.
 */
package com.torrirel.rongdulive.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages for a ViewPager tied to an XTabLayout: the fragments and, by the same index, the tab
 * titles.
 */
public class XTabAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;
    private List<String> titles;

    public XTabAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        // Until this is called, getCount reports zero pages.
        notifyDataSetChanged();
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // There is no bounds check here; the pager asks only for positions below getCount.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages instead of throwing.
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing title list or a position past its end gives null; for example, three fragments
        // with two titles return null for position 2.
        return titles == null || position >= titles.size() ? null : titles.get(position);
    }
}
