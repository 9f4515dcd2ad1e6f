/*
 * Holds one nutrient's progress (a difference, a progress value and a three-level state) copied
 * from an API NutritionFactInfo, so it can travel between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same order: int difference, float
 * progress, then the state's enum name as a string.
 */
package com.ai.pbp.database.object.nutrition;

import android.os.Parcel;
import android.os.Parcelable;

import com.ai.pbp.api.dto.nutrition.NutritionFactInfo;

public class NutrientFactProgress implements Parcelable {
    public int difference;
    public float progress;
    public State state;//correct, warning, wrong state

    public NutrientFactProgress(NutritionFactInfo info) {
        this.difference = info.difference;
        this.progress = info.progress;
        this.state = State.CORRECT;

        // The status is mapped after the CORRECT default: WARN gives WARNING, ALERT gives WRONG,
        // and any other status keeps CORRECT. A null status throws NullPointerException from the
        // switch.
        switch (info.status) {
            case WARN:
                this.state = State.WARNING;
                break;
            case ALERT:
                this.state = State.WRONG;
                break;
        }
    }

    public enum State {
        CORRECT,
        WARNING,
        WRONG
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.difference);
        dest.writeFloat(this.progress);
        dest.writeString(this.state.name());
    }


    protected NutrientFactProgress(Parcel in) {
        this.difference = in.readInt();
        this.progress = in.readFloat();
        // valueOf throws for a null or unknown name, so the catch falls back to CORRECT instead of
        // failing the whole read.
        try {
            this.state = State.valueOf(in.readString());
        } catch (Throwable t) {
            this.state = State.CORRECT;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NutrientFactProgress> CREATOR = new Parcelable.Creator<NutrientFactProgress>() {
        @Override
        public NutrientFactProgress createFromParcel(Parcel source) {
            return new NutrientFactProgress(source);
        }

        @Override
        public NutrientFactProgress[] newArray(int size) {
            return new NutrientFactProgress[size];
        }
    };
}
