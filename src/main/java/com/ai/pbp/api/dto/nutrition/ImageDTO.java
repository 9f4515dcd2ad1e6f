/*
 * Holds the paths of one picture in three sizes, which Gson fills from the keys small, medium and
 * large. The package-private fields and the no-argument constructor let ImageDTO$$Parcelable.read
 * create an instance and set the fields directly.
 */
package com.ai.pbp.api.dto.nutrition;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The paths of one picture in its three sizes.
 */
public class ImageDTO implements Serializable {

    /**
     * Package-private so the parcel wrapper in this package can read and write it without
     * accessors.
     */
    @SerializedName("small")
    String small;

    @SerializedName("medium")
    String medium;

    @SerializedName("large")
    String large;

    public ImageDTO() {
    }

    public ImageDTO(String small, String medium, String large) {
        this.small = small;
        this.medium = medium;
        this.large = large;
    }

    public String getSmall() {
        return small;
    }

    public String getMedium() {
        return medium;
    }

    public String getLarge() {
        return large;
    }
}
