/*
 * Carries an ImageDTO through a Parcel. The constructor or CREATOR wraps an instance,
 * writeToParcel serializes it and createFromParcel rebuilds it. Both of those paths go through the
 * static write and read with a new IdentityCollection per call. Sharing inside a parcel is kept by
 * identity keys, so the same ImageDTO written twice is read back as one object.
 */
package com.ai.pbp.api.dto.nutrition;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps an ImageDTO for a Parcel, as Parceler generates it.
 */
public class ImageDTO$$Parcelable implements Parcelable, ParcelWrapper<ImageDTO> {
    /**
     * The instance being carried; getParcel returns it as given.
     */
    private final ImageDTO dto;
    /**
     * The platform finds this field by its name CREATOR when it unparcels the wrapper.
     */
    public static final Creator<ImageDTO$$Parcelable> CREATOR = new Creator<ImageDTO$$Parcelable>() {
        @Override
        public ImageDTO$$Parcelable createFromParcel(Parcel parcel) {
            return new ImageDTO$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ImageDTO$$Parcelable[] newArray(int size) {
            return new ImageDTO$$Parcelable[size];
        }
    };

    public ImageDTO$$Parcelable(ImageDTO dto) {
        this.dto = dto;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(dto, parcel, flags, new IdentityCollection());
    }

    @Override
    public ImageDTO getParcel() {
        return dto;
    }

    /**
     * An identity int, then the fields for an instance not seen before; a repeated identity is the
     * instance already read.
     */
    public static ImageDTO read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected while building Parcelable and deserialization cannot continue.");
            }
            return (ImageDTO) identityMap.get(identity);
        }
        // The reserved slot holds the half-built instance while the three strings are read. The
        // parcel's identity is bound only when the instance is complete, so a repeat of that
        // identity before then is treated as a loop and throws.
        int reservation = identityMap.reserve();
        ImageDTO dto = new ImageDTO();
        identityMap.put(reservation, dto);
            // Three strings in a fixed order, small, medium, large, matching write. Any null path
            // is written and read back as null by Parcel's string methods.
            dto.small = parcel.readString();
            dto.medium = parcel.readString();
            dto.large = parcel.readString();
        identityMap.put(identity, dto);
        return dto;
    }

    public static void write(ImageDTO dto, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey answers -1 for an instance this collection has not recorded.
        int key = identityMap.getKey(dto);
        if (key == -1) {
            parcel.writeInt(identityMap.put(dto));
            parcel.writeString(dto.small);
            parcel.writeString(dto.medium);
            parcel.writeString(dto.large);
            return;
        }
        // A seen instance is written as its key alone, which read resolves to the object it
        // already built.
        parcel.writeInt(key);
    }
}
