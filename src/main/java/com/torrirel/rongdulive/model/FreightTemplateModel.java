/*
 * Holds a message, a return code and a list of freight template entries. Each entry has an id, a
 * name, a create type with its String form, and two Object-typed fields for a province list and a
 * list of extensions. All members are plain fields with accessors; nothing here validates or
 * derives values.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

public class FreightTemplateModel {

    private String msg;
    private String retcode;
    /**
     * The getter returns this list itself; it is null until set.
     */
    private List<FreightTempletVoListBean> freightTempletVoList;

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

    public List<FreightTempletVoListBean> getFreightTempletVoList() {
        return freightTempletVoList;
    }

    public void setFreightTempletVoList(List<FreightTempletVoListBean> freightTempletVoList) {
        this.freightTempletVoList = freightTempletVoList;
    }

    public static class FreightTempletVoListBean {

        private String freightTempletId;
        private String freightTempletName;
        /**
         * createType and createTypeStr are set separately, and nothing keeps the text form in step
         * with the raw value, so a caller changing one must change the other.
         */
        private String createType;
        private String createTypeStr;
        /**
         * Declared as Object rather than as a list type, so these two fields accept anything. Code
         * reading them must check the runtime type, for example with instanceof List, before
         * iterating.
         */
        private Object provinceList;
        private Object freightTempletExtendVoList;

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

        public Object getProvinceList() {
            return provinceList;
        }

        public void setProvinceList(Object provinceList) {
            this.provinceList = provinceList;
        }

        public Object getFreightTempletExtendVoList() {
            return freightTempletExtendVoList;
        }

        public void setFreightTempletExtendVoList(Object freightTempletExtendVoList) {
            this.freightTempletExtendVoList = freightTempletExtendVoList;
        }
    }
}
