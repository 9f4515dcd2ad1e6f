/*
 * Wraps a TrainingStructureDTO for an Android Parcel. The type has no fields, so write emits only
 * an identity int. read turns that int back into either the instance already seen under it or a
 * new empty one. Each CREATOR call and each writeToParcel call uses its own IdentityCollection.
 */
package com.ai.pbp.dto.preferences;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class TrainingStructureDTO$$Parcelable implements Parcelable, ParcelWrapper<TrainingStructureDTO> {
    private TrainingStructureDTO trainingStructureDTO$$0;
    /**
     * Android uses this to rebuild a wrapper; a new IdentityCollection per call means identities
     * are not shared across parcels.
     */
    public static final Creator<TrainingStructureDTO$$Parcelable> CREATOR = new Creator<TrainingStructureDTO$$Parcelable>() {
        public TrainingStructureDTO$$Parcelable createFromParcel(Parcel parcel) {
            return new TrainingStructureDTO$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public TrainingStructureDTO$$Parcelable[] newArray(int size) {
            return new TrainingStructureDTO$$Parcelable[size];
        }
    };

    public TrainingStructureDTO$$Parcelable(TrainingStructureDTO trainingStructureDTO$$2) {
        this.trainingStructureDTO$$0 = trainingStructureDTO$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.trainingStructureDTO$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Only the identity int goes into the parcel, because the DTO has no fields; read likewise
     * consumes just that int.
     */
    public static void write(TrainingStructureDTO trainingStructureDTO$$1, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(trainingStructureDTO$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the instance and returns its new key, which is what read later looks
            // up.
            parcel.writeInt(identityCollection.put(trainingStructureDTO$$1));
        }
    }

    public TrainingStructureDTO getParcel() {
        return this.trainingStructureDTO$$0;
    }

    /**
     * If containsKey reports the identity as already seen, the stored instance is returned. If isReserved also holds
     * for it, an exception is thrown instead.
     */
    public static TrainingStructureDTO read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TrainingStructureDTO) identityCollection.get(identity);
        }
        // A new empty instance is stored under a freshly reserved key before it is registered
        // under the parcel's identity.
        int key = identityCollection.reserve();
        TrainingStructureDTO trainingStructureDTO$$1 = new TrainingStructureDTO();
        identityCollection.put(key, trainingStructureDTO$$1);
        // Registering under the parcel's identity lets any later occurrence of the same int
        // resolve to this same object.
        identityCollection.put(identity, trainingStructureDTO$$1);
        return trainingStructureDTO$$1;
    }
}
