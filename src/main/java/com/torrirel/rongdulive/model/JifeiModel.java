/*
 * Holds a msg/retcode pair and one freight template. The template carries an id, a name, a create
 * type with its text form, a provinceList String and a list of extension rows. Its rows have the
 * same four fields as JifeiMoBanModel.FreightTempletExtendList plus freightTempletExtendId, but no
 * code here converts between the two. The accessors only store and return values, and unset fields
 * read back as null.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

public class JifeiModel {

    private String msg;
    /**
     * Null until set; readers must check it before reaching the extension list.
     */
    private FreightTempletVoBean freightTempletVo;
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public FreightTempletVoBean getFreightTempletVo() {
        return freightTempletVo;
    }

    public void setFreightTempletVo(FreightTempletVoBean freightTempletVo) {
        this.freightTempletVo = freightTempletVo;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public static class FreightTempletVoBean {

        private String freightTempletId;
        private String freightTempletName;
        /**
         * createType and createTypeStr are set separately, and nothing keeps the code and its text
         * in step.
         */
        private String createType;
        private String createTypeStr;
        /**
         * One String at the template level, independent of each row's provinceList.
         */
        private String provinceList;
        /**
         * Stored and returned by reference; an unset list is null rather than empty.
         */
        private List<FreightTempletExtendVoListBean> freightTempletExtendVoList;

        public String getFreightTempletId() {
            return freightTempletId;
        }

        public void setFreightTempletId(String freightTempletId) {
            this.freightTempletId = freightTempletId;
        }

        public String getFreightTempletName() {
            return freightTempletName;
        }

        public void setFreightTempletName(String freightTempletName) {
            this.freightTempletName = freightTempletName;
        }

        public String getCreateType() {
            return createType;
        }

        public void setCreateType(String createType) {
            this.createType = createType;
        }

        public String getCreateTypeStr() {
            return createTypeStr;
        }

        public void setCreateTypeStr(String createTypeStr) {
            this.createTypeStr = createTypeStr;
        }

        public String getProvinceList() {
            return provinceList;
        }

        public void setProvinceList(String provinceList) {
            this.provinceList = provinceList;
        }

        public List<FreightTempletExtendVoListBean> getFreightTempletExtendVoList() {
            return freightTempletExtendVoList;
        }

        public void setFreightTempletExtendVoList(List<FreightTempletExtendVoListBean> freightTempletExtendVoList) {
            this.freightTempletExtendVoList = freightTempletExtendVoList;
        }

        /**
         * One extension row; freightTempletExtendId is the only field that JifeiMoBanModel's row
         * type lacks.
         */
        public static class FreightTempletExtendVoListBean {

            private String freightTempletExtendId;
            private String provinceList;
            /**
             * The money fields are Strings, so a null or non-numeric value only fails when a
             * caller parses it for a fee calculation.
             */
            private String singleGoodsMoney;
            private String overflowSingleGoodsMoney;
            private String costFreeMoneyNum;

            public String getFreightTempletExtendId() {
                return freightTempletExtendId;
            }

            public void setFreightTempletExtendId(String freightTempletExtendId) {
                this.freightTempletExtendId = freightTempletExtendId;
            }

            public String getProvinceList() {
                return provinceList;
            }

            public void setProvinceList(String provinceList) {
                this.provinceList = provinceList;
            }

            public String getSingleGoodsMoney() {
                return singleGoodsMoney;
            }

            public void setSingleGoodsMoney(String singleGoodsMoney) {
                this.singleGoodsMoney = singleGoodsMoney;
            }

            public String getOverflowSingleGoodsMoney() {
                return overflowSingleGoodsMoney;
            }

            public void setOverflowSingleGoodsMoney(String overflowSingleGoodsMoney) {
                this.overflowSingleGoodsMoney = overflowSingleGoodsMoney;
            }

            public String getCostFreeMoneyNum() {
                return costFreeMoneyNum;
            }

            public void setCostFreeMoneyNum(String costFreeMoneyNum) {
                this.costFreeMoneyNum = costFreeMoneyNum;
            }
        }
    }
}
