/*
 * Immutable milestone card with a tracking key, title, body and drawable resource id, passed
 * between Android components as a Parcelable; MilestoneActivity sends it this way through an
 * intent extra. writeToParcel and the private Parcel constructor must keep the same field order,
 * or the fields are read back shifted.
 */
package com.ai.pbp.feature.milestone;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class Milestone implements Parcelable {

    public final String trackingKey;
    public final String title;
    public final String body;
    public final int imageResId;

    public Milestone(String trackingKey, String title, String body, int imageResId) {
        this.trackingKey = trackingKey;
        this.title = title;
        this.body = body;
        this.imageResId = imageResId;
    }

    private Milestone(Parcel in) {
        // If a null string was written for any of the three text fields, requireNonNull throws
        // here when the parcel is read.
        trackingKey = Objects.requireNonNull(in.readString());
        title = Objects.requireNonNull(in.readString());
        body = Objects.requireNonNull(in.readString());
        imageResId = in.readInt();
    }

    public static final Creator<Milestone> CREATOR = new Creator<Milestone>() {
        @Override
        public Milestone createFromParcel(Parcel in) {
            return new Milestone(in);
        }

        @Override
        public Milestone[] newArray(int size) {
            return new Milestone[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(trackingKey);
        dest.writeString(title);
        dest.writeString(body);
        dest.writeInt(imageResId);
    }
}
