package com.torrirel.rongdulive.model;

import android.text.TextUtils;

/**
 * A province picked in the freight template editor, tagged with the row index it was picked for
 * ("-1" for the header). Two entries with the same province and position are equal, so a new
 * PModel can remove an earlier pick from a list.
 */
public class PModel {

    private String provice;
    private String position;

    public String getProvice() {
        return provice;
    }

    public void setProvice(String provice) {
        this.provice = provice;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PModel)) {
            return false;
        }
        PModel other = (PModel) o;
        return TextUtils.equals(provice, other.provice) && TextUtils.equals(position, other.position);
    }

    @Override
    public int hashCode() {
        int result = provice != null ? provice.hashCode() : 0;
        return 31 * result + (position != null ? position.hashCode() : 0);
    }
}
