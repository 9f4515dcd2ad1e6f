/*
 * Holds one change plan's id, name, description and three flags as final public fields. The plan
 * is Parcelable, so it can travel in an Intent extra, and CREATOR rebuilds it from a Parcel.
 */
package com.ai.pbp.feature.changeplan;

import android.os.Parcel;
import android.os.Parcelable;

public class ChangePlan implements Parcelable {
    public final int id;
    public final String name;
    public final String description;
    public final boolean isActive;
    public final boolean isOptional;
    public final boolean isRecommended;

    /**
     * Package-private, so plans are built only inside this package or unpacked from a parcel.
     */
    ChangePlan(int id,
               String name,
               String description,
               boolean isActive,
               boolean isOptional,
               boolean isRecommended) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.isActive = isActive;
        this.isOptional = isOptional;
        this.isRecommended = isRecommended;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the reads in ChangePlan(Parcel): an int, two strings,
        // then one byte for each of the three flags.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.description);
        // Each flag takes one byte, 1 for true and 0 for false.
        dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOptional ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRecommended ? (byte) 1 : (byte) 0);
    }

    protected ChangePlan(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.description = in.readString();
        // Any nonzero byte reads as true, although writeToParcel only ever writes 1 or 0.
        this.isActive = in.readByte() != 0;
        this.isOptional = in.readByte() != 0;
        this.isRecommended = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ChangePlan> CREATOR = new Parcelable.Creator<ChangePlan>() {
        @Override
        public ChangePlan createFromParcel(Parcel source) {
            return new ChangePlan(source);
        }

        @Override
        public ChangePlan[] newArray(int size) {
            return new ChangePlan[size];
        }
    };
}
