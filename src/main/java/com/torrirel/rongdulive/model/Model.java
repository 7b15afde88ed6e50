package com.torrirel.rongdulive.model;

/**
 * One row of a plain text list (popup and bottom-sheet rows show only the text).
 */
public class Model {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
