/*
 * Writes a PortionDTO into an Android Parcel and reads it back, using Parceler's
 * IdentityCollection so that one instance met twice in a parcel is written once and shared on
 * read. writeToParcel and CREATOR each start a fresh IdentityCollection. The static write and read
 * take one from the caller, so an enclosing wrapper can number nested objects in one space. Read
 * must consume exactly what write emits, in the same order: an id, then amount, the default flag
 * and the name.
 */
package com.ai.pbp.api.dto.nutrition;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class PortionDTO$$Parcelable implements Parcelable, ParcelWrapper<PortionDTO> {
    /**
     * Android calls this to rebuild the wrapper from a parcel; every rebuild reads with a new
     * identity collection.
     */
    public static final Parcelable.Creator<PortionDTO$$Parcelable> CREATOR = new Parcelable.Creator<PortionDTO$$Parcelable>() {

        public PortionDTO$$Parcelable createFromParcel(Parcel parcel) {
            return new PortionDTO$$Parcelable(PortionDTO$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public PortionDTO$$Parcelable[] newArray(int size) {
            return new PortionDTO$$Parcelable[size];
        }

    };

    private PortionDTO portionDTO;

    public PortionDTO$$Parcelable(PortionDTO parcel$Parcel) {
        this.portionDTO = parcel$Parcel;
    }

    /*
     * @return the wrapped PortionDTO instance
     */
    @Override
    public PortionDTO getParcel() {
        return portionDTO;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write numbers instances from scratch.
        write(portionDTO, parcel, flags, new IdentityCollection());
    }

    public static void write(PortionDTO portionDTO, Parcel parcel, int flags, IdentityCollection identity) {
        // An instance already written has an id other than -1; only that id is written, and read
        // turns it back into the same object.
        final int portionDTOId = identity.getKey(portionDTO);
        if (portionDTOId != -1) {
            parcel.writeInt(portionDTOId);
            return;
        }
        // A new instance writes its freshly assigned id before its fields, so read can file it
        // under that id.
        parcel.writeInt(identity.put(portionDTO));

        parcel.writeInt(portionDTO.amount);
        // The boolean is written as int 1 or 0, and read treats only 1 as true.
        parcel.writeInt(portionDTO.defaultPortion ? 1 : 0);
        parcel.writeString(portionDTO.name);
    }

    /*
     * Builds a PortionDTO from a Parcel, reusing already read instances and failing on instance loops.
     */
    public static PortionDTO read(Parcel parcel, IdentityCollection identity) {
        final int portionDTOId = parcel.readInt();
        // An id already known is a back-reference. If that id is still reserved, the object is
        // only partly read, so an exception is thrown rather than handing it out.
        if (identity.containsKey(portionDTOId)) {
            if (identity.isReserved(portionDTOId)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (PortionDTO) identity.get(portionDTOId);
            }
        }
        // The empty object is registered before its fields are read, then filed under the parcel's
        // id once complete.
        final int localDTOId = identity.reserve();
        final PortionDTO parcelDTO = new PortionDTO();
        identity.put(localDTOId, parcelDTO);

        parcelDTO.amount = parcel.readInt();
        parcelDTO.defaultPortion = parcel.readInt() == 1;
        parcelDTO.name = parcel.readString();
        // Only after every field is read is the object stored under the id from the parcel, so
        // later references to that id return it.
        identity.put(portionDTOId, parcelDTO);
        return parcelDTO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
