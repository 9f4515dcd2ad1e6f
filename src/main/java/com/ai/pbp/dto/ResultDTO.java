/*
 * Holds three body images, front, back and side, as strings taken from the JSON image-data keys.
 * Callers can pick one by BodyImageType through getBodyImage.
 */
package com.ai.pbp.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResultDTO implements Serializable {
    @SerializedName("imagedata_front")
    private String front;
    @SerializedName("imagedata_back")
    private String back;
    @SerializedName("imagedata_side")
    private String side;

    public String getBack() {
        return back;
    }

    /**
     * Maps the type to its getter, so an unset field returns null. Any other enum value falls to
     * the default branch and returns an empty string. A null type throws NullPointerException in
     * the switch.
     */
    public String getBodyImage(BodyImageType type) {
        switch (type) {
            case FRONT:
                return getFront();
            case BACK:
                return getBack();
            case SIDE:
                return getSide();
            default:
                return "";
        }
    }

    public String getFront() {
        return front;
    }

    public String getSide() {
        return side;
    }

    public void setBack(String back) {
        this.back = back;
    }

    public void setFront(String front) {
        this.front = front;
    }

    public void setSide(String side) {
        this.side = side;
    }
}
