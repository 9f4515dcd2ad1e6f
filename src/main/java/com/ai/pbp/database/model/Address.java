package com.ai.pbp.database.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A page the app opens, such as the subscription prolongation or a plan change survey, and whether
 * it must be fetched with the user's token first.
 */
public class Address implements Parcelable {
    public final String url;
    public final boolean requiresToken;

    public Address(String url, boolean requiresToken) {
        this.url = url;
        this.requiresToken = requiresToken;
    }

    protected Address(Parcel in) {
        this.url = in.readString();
        this.requiresToken = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(requiresToken ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Address> CREATOR = new Parcelable.Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel source) {
            return new Address(source);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
