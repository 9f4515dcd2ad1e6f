/*
 * Wraps a StepDTO so it can travel through an Android Parcel, writing an identity number before
 * the step text so that repeated references to one instance are sent only once. CREATOR reads back
 * through read with a fresh IdentityCollection, and writeToParcel goes through write in the same
 * way. read must consume values in the same order that write produced them.
 */
package com.ai.pbp.api.dto.nutrition;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class StepDTO$$Parcelable implements Parcelable, ParcelWrapper<StepDTO> {
    /**
     * The wrapped instance, which getParcel returns unchanged.
     */
    private StepDTO stepDTO;
    public static final Creator<StepDTO$$Parcelable> CREATOR = new Creator<StepDTO$$Parcelable>() {
        @Override
        public StepDTO$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts a new IdentityCollection, so identities are shared
            // only within one parcel payload.
            return new StepDTO$$Parcelable(StepDTO$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public StepDTO$$Parcelable[] newArray(int size) {
            return new StepDTO$$Parcelable[size];
        }
    };

    public StepDTO$$Parcelable(StepDTO stepDTO) {
        this.stepDTO = stepDTO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        StepDTO$$Parcelable.write(this.stepDTO, parcel, i, new IdentityCollection());
    }

    @Override
    public StepDTO getParcel() {
        return this.stepDTO;
    }

    /**
     * If the identity was seen before, the earlier instance is returned. A slot that is reserved
     * but not yet filled means that object is still being built, so a loop is reported.
     */
    public static StepDTO read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (StepDTO) identityCollection.get(identity);
        } else {
            // Reserving a slot and storing the new object before reading its fields lets nested
            // references resolve to it.
            int reserve = identityCollection.reserve();
            StepDTO stepDTO2 = new StepDTO();
            identityCollection.put(reserve, stepDTO2);
            stepDTO2.step = parcel.readString();
            // Registers the object under the identity read from the parcel, so later occurrences
            // of that identity return this same object.
            identityCollection.put(identity, stepDTO2);
            return stepDTO2;
        }
    }

    public static void write(StepDTO stepDTO2, Parcel parcel, int i, IdentityCollection identityCollection) {
        // getKey gives -1 for an instance not yet written; then a new identity and the step text
        // follow. Otherwise only the known identity is written, and read resolves it back to the
        // earlier object.
        int key = identityCollection.getKey(stepDTO2);
        if (key == -1) {
            parcel.writeInt(identityCollection.put(stepDTO2));
            parcel.writeString(stepDTO2.step);
            return;
        }
        parcel.writeInt(key);
    }
}
