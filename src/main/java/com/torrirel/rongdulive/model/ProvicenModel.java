/*
 * Wraps a list of regions for a province picker. Each region bean mixes two server strings, id and
 * name, with three picker-only marks: flag, isCheck and idCaozuo. The picker writes these marks
 * into the same bean objects it shows. A reloaded list therefore starts with every mark cleared:
 * flag null, and both booleans false.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

/**
 * Reply of GET_ALL_PROVICE. flag, isCheck and idCaozuo are not sent by the server; the picker sets
 * them (flag "1": taken by another row, isCheck: ticked, idCaozuo: already picked before).
 */
public class ProvicenModel {

    private String msg;
    private String retcode;
    private List<RegionVoListBean> regionVoList;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public List<RegionVoListBean> getRegionVoList() {
        return regionVoList;
    }

    public void setRegionVoList(List<RegionVoListBean> regionVoList) {
        this.regionVoList = regionVoList;
    }

    public static class RegionVoListBean {

        private String regionId;
        private String name;
        /**
         * Only "1" has a stated meaning; null or any other value means the region is not taken by
         * another row.
         */
        private String flag;
        /**
         * A boolean defaults to false. The accessor pair is isCheck() and setCheck(), so code
         * relying on bean naming sees a property named "check".
         */
        private boolean isCheck;
        /**
         * Defaults to false; set separately from isCheck, so a region can be marked as picked
         * before without being ticked now.
         */
        private boolean idCaozuo;

        public String getRegionId() {
            return regionId;
        }

        public void setRegionId(String regionId) {
            this.regionId = regionId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public boolean isIdCaozuo() {
            return idCaozuo;
        }

        public void setIdCaozuo(boolean idCaozuo) {
            this.idCaozuo = idCaozuo;
        }
    }
}
