/*
 * Wraps a SubscriptionPaymentDTO so it can be sent through an Android Parcel, writing and reading
 * its fields in one fixed order. write emits an identity int first. A DTO already registered in
 * the IdentityCollection is written as that int alone; otherwise a new key is written, followed by
 * all eleven fields. read mirrors this: it takes the int and either returns the instance already
 * built for it or creates a new one and reads the fields back in the same order. The CREATOR and
 * writeToParcel each start a new IdentityCollection, so repeated instances are shared only within
 * one parcel operation.
 */
package com.ai.pbp.dto.preferences;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class SubscriptionPaymentDTO$$Parcelable implements Parcelable, ParcelWrapper<SubscriptionPaymentDTO> {
    private SubscriptionPaymentDTO subscriptionPaymentDTO$$0;
    /**
     * Android calls this to rebuild a wrapper from a parcel; each call starts with an empty
     * IdentityCollection.
     */
    public static final Creator<SubscriptionPaymentDTO$$Parcelable> CREATOR = new Creator<SubscriptionPaymentDTO$$Parcelable>() {
        public SubscriptionPaymentDTO$$Parcelable createFromParcel(Parcel parcel) {
            return new SubscriptionPaymentDTO$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public SubscriptionPaymentDTO$$Parcelable[] newArray(int size) {
            return new SubscriptionPaymentDTO$$Parcelable[size];
        }
    };

    public SubscriptionPaymentDTO$$Parcelable(SubscriptionPaymentDTO subscriptionPaymentDTO$$2) {
        this.subscriptionPaymentDTO$$0 = subscriptionPaymentDTO$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.subscriptionPaymentDTO$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * The order and types written below are the wire format: read must consume them identically,
     * or every later value is misread.
     */
    public static void write(SubscriptionPaymentDTO subscriptionPaymentDTO$$1, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(subscriptionPaymentDTO$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(subscriptionPaymentDTO$$1));
            parcel.writeInt(subscriptionPaymentDTO$$1.month);
            parcel.writeDouble(subscriptionPaymentDTO$$1.outstandingAmount);
            parcel.writeSerializable(subscriptionPaymentDTO$$1.paidDate);
            parcel.writeDouble(subscriptionPaymentDTO$$1.price);
            // Booleans travel as 1 or 0; read maps 1 to true and any other int to false.
            parcel.writeInt(subscriptionPaymentDTO$$1.paid ? 1 : 0);
            parcel.writeInt(subscriptionPaymentDTO$$1.progress ? 1 : 0);
            parcel.writeLong(subscriptionPaymentDTO$$1.id);
            parcel.writeString(subscriptionPaymentDTO$$1.paymentURL);
            parcel.writeSerializable(subscriptionPaymentDTO$$1.periodStart);
            parcel.writeInt(subscriptionPaymentDTO$$1.required ? 1 : 0);
            parcel.writeSerializable(subscriptionPaymentDTO$$1.periodEnd);
        }
    }

    public SubscriptionPaymentDTO getParcel() {
        return this.subscriptionPaymentDTO$$0;
    }

    /**
     * The leading int is read first. If containsKey reports it as known, the stored instance is returned and
     * no field data is consumed.
     */
    public static SubscriptionPaymentDTO read(Parcel parcel, IdentityCollection identityCollection) {
        // Starts true and is cleared unless the progress int is exactly 1, matching the other
        // flags' == 1 tests.
        boolean inProgress = true;
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SubscriptionPaymentDTO) identityCollection.get(identity);
        }
        int key = identityCollection.reserve();
        SubscriptionPaymentDTO subscriptionPaymentDTO$$1 = new SubscriptionPaymentDTO();
        identityCollection.put(key, subscriptionPaymentDTO$$1);
        subscriptionPaymentDTO$$1.month = parcel.readInt();
        subscriptionPaymentDTO$$1.outstandingAmount = parcel.readDouble();
        subscriptionPaymentDTO$$1.paidDate = (Date) parcel.readSerializable();
        subscriptionPaymentDTO$$1.price = parcel.readDouble();
        subscriptionPaymentDTO$$1.paid = parcel.readInt() == 1;
        if (parcel.readInt() != 1) {
            inProgress = false;
        }
        subscriptionPaymentDTO$$1.progress = inProgress;
        subscriptionPaymentDTO$$1.id = parcel.readLong();
        subscriptionPaymentDTO$$1.paymentURL = parcel.readString();
        subscriptionPaymentDTO$$1.periodStart = (Date) parcel.readSerializable();
        subscriptionPaymentDTO$$1.required = parcel.readInt() == 1;
        subscriptionPaymentDTO$$1.periodEnd = (Date) parcel.readSerializable();
        // Stores the instance under the parcel's identity, so a later occurrence written as just
        // that int (say 3) is answered by the containsKey branch with this same object.
        identityCollection.put(identity, subscriptionPaymentDTO$$1);
        return subscriptionPaymentDTO$$1;
    }
}
