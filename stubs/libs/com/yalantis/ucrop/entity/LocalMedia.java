// Stand-in for the old PictureSelector (com.yalantis.ucrop.entity): one picture, by path or URL.
// Only the members the app and the preview use.
package com.yalantis.ucrop.entity;

public class LocalMedia {

    private String path;

    public LocalMedia() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
