/*
 * Wraps a ChangePlan so it can travel in a Parcel, writing and reading the plan as a nested
 * Parcelable; CREATOR rebuilds instances through the protected Parcel constructor.
 */
package com.ai.pbp.feature.changeplan;

import android.os.Parcel;
import android.os.Parcelable;

public class ChangePlanParcelable implements Parcelable {

  public ChangePlan plan;

  public ChangePlanParcelable(ChangePlan plan) {
    this.plan = plan;
  }


  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.plan, flags);
  }

  protected ChangePlanParcelable(Parcel in) {
    // Reads back the single field written in writeToParcel, using ChangePlan's class loader to
    // restore its concrete type.
    this.plan = in.readParcelable(ChangePlan.class.getClassLoader());
  }

  public static final Parcelable.Creator<ChangePlanParcelable> CREATOR =
      new Parcelable.Creator<ChangePlanParcelable>() {
        @Override
        public ChangePlanParcelable createFromParcel(Parcel source) {
          return new ChangePlanParcelable(source);
        }

        @Override
        public ChangePlanParcelable[] newArray(int size) {
          return new ChangePlanParcelable[size];
        }
      };

  @Override
  public int describeContents() {
    return 0;
  }
}
