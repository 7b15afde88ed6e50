/*
 * Holds one untyped page value; callers must cast what getPage returns.
 */
package com.torrirel.rongdulive.model;

public class HeadModel {

    private Object page;
    public Object getPage() {
        return page;
    }

    public void setPage(Object page) {
        this.page = page;
    }
}
