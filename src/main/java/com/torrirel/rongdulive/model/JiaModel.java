package com.torrirel.rongdulive.model;

import java.util.List;

/**
 * Request body of LIVE_SHANGJIA and LIVE_XIAJIA: goods put on or taken off a live record.
 */
public class JiaModel {

    private String liveRecordId;
    private List<String> goodsSpuIdList;

    public String getLiveRecordId() {
        return liveRecordId;
    }

    public void setLiveRecordId(String liveRecordId) {
        this.liveRecordId = liveRecordId;
    }

    public List<String> getGoodsSpuIdList() {
        return goodsSpuIdList;
    }

    public void setGoodsSpuIdList(List<String> goodsSpuIdList) {
        this.goodsSpuIdList = goodsSpuIdList;
    }
}
