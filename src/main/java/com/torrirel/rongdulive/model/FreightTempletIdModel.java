/*
 * Wraps a single freight template id string; it is null until setFreightTempletId is called.
 */
package com.torrirel.rongdulive.model;

public class FreightTempletIdModel {

    private String freightTempletId;

    public String getFreightTempletId() {
        return freightTempletId;
    }

    public void setFreightTempletId(String freightTempletId) {
        this.freightTempletId = freightTempletId;
    }
}
