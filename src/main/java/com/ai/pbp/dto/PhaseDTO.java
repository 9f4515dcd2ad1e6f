/*
 * Holds a named phase with start and end dates and an HTML body, filled by Gson from the JSON keys
 * on each field. It crosses Android Parcels with both dates turned into strings by DateConverter
 * and parsed back by the same class.
 */
package com.ai.pbp.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.convert.DateConverter;

import java.util.Date;
import java.util.Objects;

public class PhaseDTO implements Parcelable {
    @SerializedName("start_date")
    public Date startDate;

    @SerializedName("end_date")
    public Date endDate;

    @SerializedName("name")
    public String name;

    @SerializedName("htmlBody")
    public String htmlBody;

    public PhaseDTO(Date startDate, Date endDate, String name, String htmlBody) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.name = name;
        this.htmlBody = htmlBody;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new converter is made on each call; the strings it formats here must be parseable by
        // parseDate in the Parcel constructor.
        DateConverter dateConverter = new DateConverter();

        dest.writeString(dateConverter.formatDate(this.startDate));
        dest.writeString(dateConverter.formatDate(this.endDate));
        dest.writeString(this.name);
        dest.writeString(this.htmlBody);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. Each value must be non-null: a null
     * name or body that was written out makes this constructor throw NullPointerException. The
     * same happens for a date whenever the converter yields null.
     */
    public PhaseDTO(Parcel in) {
        DateConverter dateConverter = new DateConverter();

        this.startDate = Objects.requireNonNull(dateConverter.parseDate(in.readString()));
        this.endDate = Objects.requireNonNull(dateConverter.parseDate(in.readString()));
        this.name = Objects.requireNonNull(in.readString());
        this.htmlBody = Objects.requireNonNull(in.readString());
    }

    public static final Parcelable.Creator<PhaseDTO> CREATOR = new Parcelable.Creator<PhaseDTO>() {
        @Override
        public PhaseDTO createFromParcel(Parcel source) {
            return new PhaseDTO(source);
        }

        @Override
        public PhaseDTO[] newArray(int size) {
            return new PhaseDTO[size];
        }
    };
}
