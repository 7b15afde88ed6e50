/*
 * Carries the values that describe one goods SPU: name, picture references, prices, commission,
 * rich detail text, remarks, freight, mail, warehouse and category ids, a purchase limit and a
 * list of specs entries. Each private field has a matching getter and setter that store or return
 * it unchanged, with no validation, so any unset field reads as null. toString joins these values
 * into one line of text.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

public class AddCommodityModel {

    /**
     * goodsSpuName : string
     * mainPic : string
     * secondaryPicUrlList : string
     * actPrice : string
     * markPrice : string
     * commission : string
     * detailsInfo : 详情富文本
     * remarks : 备注
     * detailsPicUrlList : 详情图片
     * fullFreeMailId : string
     * warehouseId : string
     */
    private String goodsSpuId;
    /**
     * stock is kept as a String, so callers must parse it before comparing or doing arithmetic; a
     * null or non-numeric value only fails at that point.
     */
    private String stock;

    public String getGoodsSpuId() {
        return goodsSpuId;
    }

    public void setGoodsSpuId(String goodsSpuId) {
        this.goodsSpuId = goodsSpuId;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    /**
     * Builds one line that starts with the class name and wraps every String field in single
     * quotes, so a null field prints as the quoted text 'null'; for example, an unset mainPic
     * gives mainPic='null'. goodsSpecsList is appended unquoted through the list's own toString,
     * which prints plain null when unset and otherwise uses each GoodsSpecsListModel's toString.
     */
    @Override
    public String toString() {
        return "AddCommodityModel{" +
                "goodsSpuName='" + goodsSpuName + '\'' +
                ", mainPic='" + mainPic + '\'' +
                ", secondaryPicUrlList='" + secondaryPicUrlList + '\'' +
                ", actPrice='" + actPrice + '\'' +
                ", markPrice='" + markPrice + '\'' +
                ", commission='" + commission + '\'' +
                ", detailsInfo='" + detailsInfo + '\'' +
                ", remarks='" + remarks + '\'' +
                ", detailsPicUrlList='" + detailsPicUrlList + '\'' +
                ", freightTemoletId='" + freightTemoletId + '\'' +
                ", fullFreeMailId='" + fullFreeMailId + '\'' +
                ", warehouseId='" + warehouseId + '\'' +
                ", quotaNum='" + quotaNum + '\'' +
                ", goodsCategoryId='" + goodsCategoryId + '\'' +
                ", listPicUrl='" + listPicUrl + '\'' +
                ", goodsSpecsList=" + goodsSpecsList +
                '}';
    }

    /**
     * These fields are declared after the methods that use them; Java resolves fields by name
     * across the whole class body, so their position has no effect.
     */
    private String listPicUrl;
    private String goodsSpuName;
    private String mainPic;
    /**
     * secondaryPicUrlList here, and detailsPicUrlList below, are single Strings rather than
     * collections, and nothing in this class splits them.
     */
    private String secondaryPicUrlList;
    /**
     * actPrice, markPrice and commission are Strings, so no number format or precision is enforced
     * here; parsing and rounding are left to whoever reads them.
     */
    private String actPrice;
    private String markPrice;
    private String commission;
    private String detailsInfo;
    private String remarks;
    private String detailsPicUrlList;
    /**
     * freightTemoletId is spelled the same way in the field, the getter, the setter and toString,
     * so renaming it means changing all four together.
     */
    private String freightTemoletId;
    private String fullFreeMailId;
    private String warehouseId;

    /**
     * The quotaNum accessors sit before the field's declaration; like the other fields it is a
     * String that defaults to null.
     */
    public String getQuotaNum() {
        return quotaNum;
    }

    public void setQuotaNum(String quotaNum) {
        this.quotaNum = quotaNum;
    }

    private String quotaNum;//限购
    private String goodsCategoryId;
    /**
     * The setter stores the caller's list reference rather than a copy, so later changes to that
     * list show up through the getter and in toString.
     */
    private List<GoodsSpecsListModel> goodsSpecsList;

    public String getListPicUrl() {
        return listPicUrl;
    }

    public void setListPicUrl(String listPicUrl) {
        this.listPicUrl = listPicUrl;
    }


    public String getGoodsSpuName() {
        return goodsSpuName;
    }

    public void setGoodsSpuName(String goodsSpuName) {
        this.goodsSpuName = goodsSpuName;
    }

    public String getMainPic() {
        return mainPic;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public String getSecondaryPicUrlList() {
        return secondaryPicUrlList;
    }

    public void setSecondaryPicUrlList(String secondaryPicUrlList) {
        this.secondaryPicUrlList = secondaryPicUrlList;
    }

    public String getActPrice() {
        return actPrice;
    }

    public void setActPrice(String actPrice) {
        this.actPrice = actPrice;
    }

    public String getMarkPrice() {
        return markPrice;
    }

    public void setMarkPrice(String markPrice) {
        this.markPrice = markPrice;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getDetailsInfo() {
        return detailsInfo;
    }

    public void setDetailsInfo(String detailsInfo) {
        this.detailsInfo = detailsInfo;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getDetailsPicUrlList() {
        return detailsPicUrlList;
    }

    public void setDetailsPicUrlList(String detailsPicUrlList) {
        this.detailsPicUrlList = detailsPicUrlList;
    }

    public String getFreightTemoletId() {
        return freightTemoletId;
    }

    public void setFreightTemoletId(String freightTemoletId) {
        this.freightTemoletId = freightTemoletId;
    }

    public String getFullFreeMailId() {
        return fullFreeMailId;
    }

    public void setFullFreeMailId(String fullFreeMailId) {
        this.fullFreeMailId = fullFreeMailId;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getGoodsCategoryId() {
        return goodsCategoryId;
    }

    public void setGoodsCategoryId(String goodsCategoryId) {
        this.goodsCategoryId = goodsCategoryId;
    }

    public List<GoodsSpecsListModel> getGoodsSpecsList() {
        return goodsSpecsList;
    }

    public void setGoodsSpecsList(List<GoodsSpecsListModel> goodsSpecsList) {
        this.goodsSpecsList = goodsSpecsList;
    }


}
