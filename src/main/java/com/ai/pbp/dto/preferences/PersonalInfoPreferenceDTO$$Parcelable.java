/*
 * Lets a PersonalInfoPreferenceDTO travel through an Android Parcel, using Parceler's
 * IdentityCollection to track the instances already handled. write emits an identity key and, the
 * first time an instance is seen, its nine fields in a fixed order. read consumes the key and
 * either returns the instance already built for it or builds a new one from the same field order.
 * Each top-level write or createFromParcel starts a new IdentityCollection, so keys only mean
 * something within one parcel.
 */
package com.ai.pbp.dto.preferences;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PersonalInfoPreferenceDTO$$Parcelable implements Parcelable, ParcelWrapper<PersonalInfoPreferenceDTO> {
    private PersonalInfoPreferenceDTO wrapped;

    public static final Parcelable.Creator<PersonalInfoPreferenceDTO$$Parcelable> CREATOR = new Parcelable.Creator<PersonalInfoPreferenceDTO$$Parcelable>() {
        public PersonalInfoPreferenceDTO$$Parcelable createFromParcel(Parcel in) {
            return new PersonalInfoPreferenceDTO$$Parcelable(PersonalInfoPreferenceDTO$$Parcelable.read(in, new IdentityCollection()));
        }

        public PersonalInfoPreferenceDTO$$Parcelable[] newArray(int size) {
            return new PersonalInfoPreferenceDTO$$Parcelable[size];
        }
    };

    public PersonalInfoPreferenceDTO$$Parcelable(PersonalInfoPreferenceDTO p$$0) {
        this.wrapped = p$$0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(this.wrapped, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(PersonalInfoPreferenceDTO p$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // getKey gives -1 for an instance not yet in the map; a known instance is written as only
        // its key, so each object's fields appear once per parcel.
        int identity$$1 = identityMap$$1.getKey(p$$1);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            // put registers the instance and returns its new key. The key is written before the
            // fields so read can register the rebuilt object under it.
            parcel$$1.writeInt(identityMap$$1.put(p$$1));
            parcel$$1.writeString(p$$1.firstName);
            parcel$$1.writeString(p$$1.lastName);
            parcel$$1.writeString(p$$1.address);
            parcel$$1.writeString(p$$1.phoneNumber);
            parcel$$1.writeString(p$$1.nationality);
            parcel$$1.writeString(p$$1.city);
            parcel$$1.writeString(p$$1.postCode);
            // birthDate goes through Java serialization, unlike the string fields, and read must
            // use readSerializable at the same position.
            parcel$$1.writeSerializable(p$$1.birthDate);
            parcel$$1.writeString(p$$1.email);
        }
    }

    public int describeContents() {
        return 0;
    }

    public PersonalInfoPreferenceDTO getParcel() {
        return this.wrapped;
    }

    public static PersonalInfoPreferenceDTO read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$2.readInt();
        // A key already in the map means this object was met earlier in the same parcel.
        if (identityMap$$2.containsKey(identity$$2)) {
            // A key that is reserved but not yet filled means a read of this same object is still
            // in progress. That cannot be resolved, so it is raised as an error.
            if (identityMap$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PersonalInfoPreferenceDTO) identityMap$$2.get(identity$$2);
        } else {
            // A slot is reserved and the empty instance is stored in it before any field is read.
            int key$$2 = identityMap$$2.reserve();
            PersonalInfoPreferenceDTO p$$2 = new PersonalInfoPreferenceDTO();
            identityMap$$2.put(key$$2, p$$2);
            java.lang.String firstName = parcel$$2.readString();
            p$$2.firstName = firstName;
            java.lang.String lastName = parcel$$2.readString();
            p$$2.lastName = lastName;
            java.lang.String address = parcel$$2.readString();
            p$$2.address = address;
            java.lang.String phoneNumber = parcel$$2.readString();
            p$$2.phoneNumber = phoneNumber;
            java.lang.String nationality = parcel$$2.readString();
            p$$2.nationality = nationality;
            java.lang.String city = parcel$$2.readString();
            p$$2.city = city;
            java.lang.String postCode = parcel$$2.readString();
            p$$2.postCode = postCode;
            // The serialized value is cast back to Date; this must pair with writeSerializable in
            // write.
            Date birthDate = (Date) parcel$$2.readSerializable();
            p$$2.birthDate = birthDate;
            java.lang.String email = parcel$$2.readString();
            p$$2.email = email;
            // Registers the finished instance under the key the writer assigned, which is how
            // later occurrences of that key in this parcel return it.
            identityMap$$2.put(identity$$2, p$$2);
            return p$$2;
        }
    }
}
