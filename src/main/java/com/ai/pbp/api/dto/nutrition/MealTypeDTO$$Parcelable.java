/*
 * Carries a MealTypeDTO through a Parcel. Instances are wrapped by the constructor or by CREATOR,
 * and written and read by the static write and read with a fresh IdentityCollection per call.
 * Unlike the JSON mapping, the parcel also holds order, so the position the app assigned after
 * loading survives a trip between screens.
 */
package com.ai.pbp.api.dto.nutrition;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a MealTypeDTO for a Parcel, as Parceler generates it.
 */
public class MealTypeDTO$$Parcelable implements Parcelable, ParcelWrapper<MealTypeDTO> {
    /**
     * The meal type being carried; getParcel returns this reference.
     */
    private final MealTypeDTO dto;
    /**
     * Found by the platform through its fixed name CREATOR when the wrapper is rebuilt.
     */
    public static final Creator<MealTypeDTO$$Parcelable> CREATOR = new Creator<MealTypeDTO$$Parcelable>() {
        @Override
        public MealTypeDTO$$Parcelable createFromParcel(Parcel parcel) {
            return new MealTypeDTO$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MealTypeDTO$$Parcelable[] newArray(int size) {
            return new MealTypeDTO$$Parcelable[size];
        }
    };

    public MealTypeDTO$$Parcelable(MealTypeDTO dto) {
        this.dto = dto;
    }

    @Override
    public int describeContents() {
        // Nothing written needs special handling, so this is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(dto, parcel, flags, new IdentityCollection());
    }

    @Override
    public MealTypeDTO getParcel() {
        return dto;
    }

    /**
     * An identity int, then the fields for an instance not seen before; a repeated identity is the
     * instance already read.
     */
    public static MealTypeDTO read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected while building Parcelable and deserialization cannot continue.");
            }
            return (MealTypeDTO) identityMap.get(identity);
        }
        // The instance is reserved before its fields are read and is filed under its identity only
        // afterwards. Meeting that identity while it is still reserved throws instead of returning
        // a half-built object.
        int reservation = identityMap.reserve();
        MealTypeDTO dto = new MealTypeDTO();
        identityMap.put(reservation, dto);
            // The read order mirrors write exactly: int id, name string, int order. Adding a field
            // means adding it at the same place in both methods.
            dto.id = parcel.readInt();
            dto.name = parcel.readString();
            dto.order = parcel.readInt();
        identityMap.put(identity, dto);
        return dto;
    }

    public static void write(MealTypeDTO dto, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 marks an instance not yet written through this collection.
        int key = identityMap.getKey(dto);
        if (key == -1) {
            parcel.writeInt(identityMap.put(dto));
            parcel.writeInt(dto.id);
            parcel.writeString(dto.name);
            parcel.writeInt(dto.order);
            return;
        }
        // A repeat write is only the key. For example, one meal type written twice through one
        // collection gives key, id, name, order, then the key again.
        parcel.writeInt(key);
    }
}
