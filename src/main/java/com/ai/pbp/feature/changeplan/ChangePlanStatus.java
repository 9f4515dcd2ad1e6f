/*
 * Describes where a user's plan change stands: the request date, the current phase and the plan
 * involved, all carried between activities as a Parcelable. Phase is an abstract base class. Its
 * subclasses add data for each phase: a survey address to fill in, a flag for whether the change
 * request came from the coach, or nothing extra once the change is complete. Every level writes
 * its date first as an ISO string and reads it back with DateUtils2.parseIso. equals and hashCode
 * compare all three fields.
 */
package com.ai.pbp.feature.changeplan;

import android.os.Parcel;
import android.os.Parcelable;

import com.ai.pbp.database.model.Address;
import com.ai.pbp.util.DateUtils2;

import java.util.Date;
import java.util.Objects;

public class ChangePlanStatus implements Parcelable {
    /**
     * Must be non-null: equals calls date.equals, and the Parcel constructor rejects a null parse
     * result with requireNonNull.
     */
    public final Date date;
    public final Phase phase;
    public final ChangePlan changePlan;

    public ChangePlanStatus(Date date, Phase phase,
                            ChangePlan changePlan) {
        this.date = date;
        this.phase = phase;
        this.changePlan = changePlan;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ChangePlanStatus that = (ChangePlanStatus) obj;
        // date is dereferenced directly, while phase and changePlan go through Objects.equals,
        // which accepts nulls. Neither Phase nor its subclasses nor ChangePlan override equals, so
        // those two fields compare by identity. Two separately unparcelled copies of the same
        // status are therefore not equal.
        return date.equals(that.date) &&
                Objects.equals(phase, that.phase) &&
                Objects.equals(changePlan, that.changePlan);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, keeping the two consistent.
        return Objects.hash(date, phase, changePlan);
    }

    /**
     * Has no describeContents and no CREATOR; each concrete subclass supplies both, because Parcel
     * needs a concrete class to rebuild the object.
     */
    public static abstract class Phase implements Parcelable {
        public final Date date;

        protected Phase(Date date) {
            this.date = date;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Subclasses call this first and then append their own fields, so the date string
            // always leads a phase's parcel data.
            dest.writeString(DateUtils2.toIsoString(this.date));
        }

        protected Phase(Parcel in) {
            // A null parse result is stored as it is, so a phase date can be null after
            // unparcelling.
            this.date = DateUtils2.parseIso(in.readString());
        }
    }

    public static class SurveyPhase extends Phase implements Parcelable {
        public final Address survey;

        public SurveyPhase(Date date, Address survey) {
            super(date);
            this.survey = survey;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // The Address is nested as its own Parcelable; readParcelable uses Address's class
            // loader to find its creator.
            dest.writeParcelable(this.survey, flags);
        }

        protected SurveyPhase(Parcel in) {
            super(in);
            this.survey = in.readParcelable(Address.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<SurveyPhase> CREATOR =
                new Parcelable.Creator<SurveyPhase>() {
                    @Override
                    public SurveyPhase createFromParcel(Parcel source) {
                        return new SurveyPhase(source);
                    }

                    @Override
                    public SurveyPhase[] newArray(int size) {
                        return new SurveyPhase[size];
                    }
                };
    }

    public static class ChangeRequestPhase extends Phase implements Parcelable {
        public final boolean fromCoach;

        public ChangeRequestPhase(Date date, boolean fromCoach) {
            super(date);
            this.fromCoach = fromCoach;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // One byte after the date: 1 when the request came from the coach, otherwise 0.
            dest.writeByte(this.fromCoach ? (byte) 1 : (byte) 0);
        }

        protected ChangeRequestPhase(Parcel in) {
            super(in);
            this.fromCoach = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<ChangeRequestPhase> CREATOR =
                new Parcelable.Creator<ChangeRequestPhase>() {
                    @Override
                    public ChangeRequestPhase createFromParcel(Parcel source) {
                        return new ChangeRequestPhase(source);
                    }

                    @Override
                    public ChangeRequestPhase[] newArray(int size) {
                        return new ChangeRequestPhase[size];
                    }
                };
    }

    public static class ChangeCompletePhase extends Phase implements Parcelable {

        public ChangeCompletePhase(Date date) {
            super(date);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes only the base date, because this phase carries no extra data.
            super.writeToParcel(dest, flags);
        }

        protected ChangeCompletePhase(Parcel in) {
            super(in);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<ChangeCompletePhase> CREATOR =
                new Parcelable.Creator<ChangeCompletePhase>() {
                    @Override
                    public ChangeCompletePhase createFromParcel(Parcel
                                                                        source) {
                        return new ChangeCompletePhase(source);
                    }

                    @Override
                    public ChangeCompletePhase[] newArray(int size) {
                        return new ChangeCompletePhase[size];
                    }
        };
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the date string, then the phase, then the plan; the Parcel constructor reads them
        // in the same order.
        dest.writeString(DateUtils2.toIsoString(this.date));
        // writeParcelable records the phase's concrete class name, so readParcelable can rebuild
        // the right subclass through that subclass's CREATOR.
        dest.writeParcelable(this.phase, flags);
        // A null plan is written as null and read back as null.
        dest.writeParcelable(this.changePlan, flags);
    }

    protected ChangePlanStatus(Parcel in) {
        this.date =
                Objects.requireNonNull(DateUtils2.parseIso(in.readString()));
        // Phase's class loader is used to find whichever subclass was written.
        this.phase = in.readParcelable(Phase.class.getClassLoader());
        this.changePlan =
                in.readParcelable(ChangePlan.class.getClassLoader());
    }

    public static final Parcelable.Creator<ChangePlanStatus> CREATOR =
            new Parcelable.Creator<ChangePlanStatus>() {
                @Override
                public ChangePlanStatus createFromParcel(Parcel source) {
                    return new ChangePlanStatus(source);
                }

                @Override
                public ChangePlanStatus[] newArray(int size) {
                    return new ChangePlanStatus[size];
                }
            };
}
