package com.ai.pbp.viewmodel.preferences;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice of a preferences chooser: its id, the label shown and whether it is checked.
 * Parcelable, so a list of them passes through Parcels.wrap in the chooser's intents.
 */
public class BooleanRecord implements Parcelable {

    public static final Creator<BooleanRecord> CREATOR = new Creator<BooleanRecord>() {
        @Override
        public BooleanRecord createFromParcel(Parcel in) {
            return new BooleanRecord(in.readInt(), in.readString(), in.readInt() != 0);
        }

        @Override
        public BooleanRecord[] newArray(int size) {
            return new BooleanRecord[size];
        }
    };

    private final int id;
    private final String title;
    private boolean checked;

    public BooleanRecord(int id, String title, boolean checked) {
        this.id = id;
        this.title = title;
        this.checked = checked;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeInt(checked ? 1 : 0);
    }
}
