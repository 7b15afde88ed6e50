package com.torrirel.rongdulive.fragment;

/**
 * My fans who are anchors or suppliers (fansGrade "2"): FansAllFragment's list for that grade.
 */
public class FansAnchorFragment extends FansAllFragment {

    public FansAnchorFragment() {
        fansGrade = "2";
    }
}
