package com.torrirel.rongdulive.fragment;

/**
 * My VIP fans (fansGrade "1"): FansAllFragment's list for that grade.
 */
public class FansVipFragment extends FansAllFragment {

    public FansVipFragment() {
        fansGrade = "1";
    }
}
