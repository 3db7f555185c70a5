package com.seldelix.new_tool_159.entitys;

import java.io.Serializable;

/**
 * One picture of the pictures tab: its title and the address of its image.
 */
public class PictureEntity implements Serializable {
    private String title;
    private String imgUrl;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
