/*
 * Carries an AllergyDTO through an Android Parcel. writeToParcel and CREATOR.createFromParcel each
 * start a fresh IdentityCollection and hand the work to the static write and read. Those two
 * methods can also be called with one shared collection, so an instance met twice in a single
 * parcel is written in full once and afterwards only by its key. read rebuilds that sharing from
 * the keys.
 */
package com.ai.pbp.api.dto.nutrition;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps an AllergyDTO for a Parcel, as Parceler generates it.
 */
public class AllergyDTO$$Parcelable implements Parcelable, ParcelWrapper<AllergyDTO> {
    /**
     * The wrapped instance; getParcel hands back this same reference.
     */
    private final AllergyDTO dto;
    /**
     * Android looks up this static CREATOR field by name to rebuild the wrapper from a parcel.
     */
    public static final Creator<AllergyDTO$$Parcelable> CREATOR = new Creator<AllergyDTO$$Parcelable>() {
        @Override
        public AllergyDTO$$Parcelable createFromParcel(Parcel parcel) {
            return new AllergyDTO$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AllergyDTO$$Parcelable[] newArray(int size) {
            return new AllergyDTO$$Parcelable[size];
        }
    };

    public AllergyDTO$$Parcelable(AllergyDTO dto) {
        this.dto = dto;
    }

    @Override
    public int describeContents() {
        // 0 because the written data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(dto, parcel, flags, new IdentityCollection());
    }

    @Override
    public AllergyDTO getParcel() {
        return dto;
    }

    /**
     * An identity int, then the fields for an instance not seen before; a repeated identity is the
     * instance already read.
     */
    public static AllergyDTO read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected while building Parcelable and deserialization cannot continue.");
            }
            return (AllergyDTO) identityMap.get(identity);
        }
        // The new instance sits under a reserved slot while its fields are read, and under the
        // parcel's identity only afterwards. An identity that is met again while still reserved is
        // the loop that the check above rejects.
        int reservation = identityMap.reserve();
        AllergyDTO dto = new AllergyDTO();
        identityMap.put(reservation, dto);
            // The fields are read in the same order and types that write uses: a long id, then the
            // name string. Changing one side alone shifts every later read.
            dto.id = parcel.readLong();
            dto.name = parcel.readString();
        identityMap.put(identity, dto);
        return dto;
    }

    public static void write(AllergyDTO dto, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this collection has not seen the instance yet; put then assigns the key that is
        // written as its identity.
        int key = identityMap.getKey(dto);
        if (key == -1) {
            parcel.writeInt(identityMap.put(dto));
            parcel.writeLong(dto.id);
            parcel.writeString(dto.name);
            return;
        }
        // A repeated instance costs only its key. For example, two references to one allergy write
        // the key, id and name, and then the key again.
        parcel.writeInt(key);
    }
}
