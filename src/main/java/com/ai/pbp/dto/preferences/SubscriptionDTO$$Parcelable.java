/*
 * Lets a SubscriptionDTO and its payment list travel through an Android Parcel. write emits an
 * identity key, then either the payment count or -1 for a null list, then each payment through
 * SubscriptionPaymentDTO$$Parcelable, then the status int. read consumes the same sequence in the
 * same order. The subscription and its payments share one IdentityCollection, so a payment that
 * appears more than once is written in full once and restored as one shared object.
 */
package com.ai.pbp.dto.preferences;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SubscriptionDTO$$Parcelable implements Parcelable, ParcelWrapper<SubscriptionDTO> {
    private SubscriptionDTO wrapped;

    public static final Parcelable.Creator<SubscriptionDTO$$Parcelable> CREATOR = new Parcelable.Creator<SubscriptionDTO$$Parcelable>() {
        public SubscriptionDTO$$Parcelable createFromParcel(Parcel in) {
            return new SubscriptionDTO$$Parcelable(SubscriptionDTO$$Parcelable.read(in, new IdentityCollection()));
        }

        public SubscriptionDTO$$Parcelable[] newArray(int size) {
            return new SubscriptionDTO$$Parcelable[size];
        }
    };

    public SubscriptionDTO$$Parcelable(SubscriptionDTO p$$0) {
        this.wrapped = p$$0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(this.wrapped, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(SubscriptionDTO p$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // -1 from getKey means this subscription has not been written yet in this parcel;
        // otherwise only its key is written.
        int identity$$1 = identityMap$$1.getKey(p$$1);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            parcel$$1.writeInt(identityMap$$1.put(p$$1));
            if (p$$1.payments == null) {
                // -1 marks a null list, keeping it distinct from an empty list, which writes a
                // count of 0.
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(p$$1.payments.size());
                java.util.Iterator iter$$2 = p$$1.payments.iterator();

                while (iter$$2.hasNext()) {
                    // The same identity map is passed on, so payment keys and the subscription key
                    // come from one sequence.
                    SubscriptionPaymentDTO$$Parcelable.write((SubscriptionPaymentDTO)iter$$2.next(), parcel$$1, flags, identityMap$$1);
                }
            }
            // Status is written after the list, and read expects it there.
            parcel$$1.writeInt(p$$1.status);
        }
    }

    public int describeContents() {
        return 0;
    }

    public SubscriptionDTO getParcel() {
        return this.wrapped;
    }

    public static SubscriptionDTO read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$2.readInt();
        if (identityMap$$2.containsKey(identity$$2)) {
            // A reserved key that is not yet filled means this subscription is still being read,
            // which is reported as an instance loop.
            if (identityMap$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SubscriptionDTO) identityMap$$2.get(identity$$2);
        } else {
            int key$$2 = identityMap$$2.reserve();
            SubscriptionDTO p$$2 = new SubscriptionDTO();
            // The empty instance is stored under the reserved slot before the payment reads, which
            // use this same identity map.
            identityMap$$2.put(key$$2, p$$2);
            List<SubscriptionPaymentDTO> payments;
            int count$$4 = parcel$$2.readInt();
            // Any negative count restores null. A count of 0 gives an empty list, and a count of
            // 3, for example, reads three payments in order.
            if (count$$4 < 0) {
                payments = null;
            } else {
                payments = new ArrayList<SubscriptionPaymentDTO>(count$$4);

                for (int i$$4 = 0; i$$4 < count$$4; ++i$$4) {
                    payments.add(SubscriptionPaymentDTO$$Parcelable.read(parcel$$2, identityMap$$2));
                }

            }
            p$$2.payments = payments;
            int status = parcel$$2.readInt();
            p$$2.status = status;
            // Registers the finished instance under the writer's key so later references in this
            // parcel resolve to it.
            identityMap$$2.put(identity$$2, p$$2);
            return p$$2;
        }
    }
}
