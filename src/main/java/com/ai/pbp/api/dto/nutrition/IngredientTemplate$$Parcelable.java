/*
 * Puts an IngredientTemplate into an Android Parcel and rebuilds it with the same identity scheme
 * as IngredientDTO$$Parcelable: each object starts with an identity int, repeats are written as
 * that int alone, and nested NutrientsDTO and PortionDTO values share one IdentityCollection so
 * shared instances are restored once. write and read must stay in step field by field, since the
 * parcel holds no field names.
 */
package com.ai.pbp.api.dto.nutrition;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class IngredientTemplate$$Parcelable implements Parcelable, ParcelWrapper<IngredientTemplate> {

	public static final Parcelable.Creator<IngredientTemplate$$Parcelable> CREATOR = new Parcelable.Creator<IngredientTemplate$$Parcelable>() {
		@Override
		public IngredientTemplate$$Parcelable createFromParcel(Parcel parcel) {
			// A new IdentityCollection per top-level parcel keeps identities local to one object
			// graph.
			return new IngredientTemplate$$Parcelable(IngredientTemplate$$Parcelable.read(parcel, new IdentityCollection()));
		}

		@Override
		public IngredientTemplate$$Parcelable[] newArray(int size) {
			return new IngredientTemplate$$Parcelable[size];
		}

	};
	private IngredientTemplate ingredientTemplate$$18;

    public IngredientTemplate$$Parcelable(IngredientTemplate ingredientTemplate$$5) {
        this.ingredientTemplate$$18 = ingredientTemplate$$5;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(ingredientTemplate$$18, parcel, flags, new IdentityCollection());
    }

    public static void write(IngredientTemplate ingredientTemplate$$9, Parcel parcel, int flags, IdentityCollection identityCollection$$3) {
        // -1 from getKey marks an object not yet written; otherwise only its identity int goes out
        // and no fields follow.
        int identity = identityCollection$$3.getKey(ingredientTemplate$$9);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection$$3.put(ingredientTemplate$$9));
            parcel.writeString(ingredientTemplate$$9.unit == null ? null : ingredientTemplate$$9.unit.name());
            // productId and variantId are primitive longs, so they are written with no null marker
            // and always read back as numbers.
            parcel.writeLong(ingredientTemplate$$9.productId);
            parcel.writeString(ingredientTemplate$$9.name);
            // nutrientsDTO is written before variantId and nutrients after barcode; read takes
            // them back in the same positions.
            NutrientsDTO$$Parcelable.write(ingredientTemplate$$9.nutrientsDTO, parcel, flags, identityCollection$$3);
            parcel.writeLong(ingredientTemplate$$9.variantId);
            parcel.writeString(ingredientTemplate$$9.type != null ? ingredientTemplate$$9.type.name() : null);
            parcel.writeString(ingredientTemplate$$9.barcode);
            NutrientsDTO$$Parcelable.write(ingredientTemplate$$9.nutrients, parcel, flags, identityCollection$$3);
            // The list length doubles as its null marker: -1 for a null list, otherwise the count
            // followed by each PortionDTO, so three portions give 3 and then three portion
            // records.
            if (ingredientTemplate$$9.portions == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(ingredientTemplate$$9.portions.size());
                Iterator iterator = ingredientTemplate$$9.portions.iterator();
                while (iterator.hasNext()) {
                    PortionDTO$$Parcelable.write((PortionDTO) iterator.next(), parcel, flags, identityCollection$$3);
                }
            }
        }
    }

    public static IngredientTemplate read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        IngredientTemplate ingredientTemplate;
        if (identityCollection.containsKey(identity)) {
            // A reserved entry without an object means a loop through an object still under
            // construction, so reading stops with ParcelerRuntimeException.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            ingredientTemplate = (IngredientTemplate) identityCollection.get(identity);
        } else {
            int key =identityCollection.reserve();

            // The new instance is registered under the reserved key before its fields are read, so
            // nested references back to it resolve to this object.
            ingredientTemplate = new IngredientTemplate();
            identityCollection.put(key, ingredientTemplate);
            String parcelableString = parcel.readString();
            // Enum.valueOf throws IllegalArgumentException for a name the Unit enum does not
            // define.
            ingredientTemplate.unit = parcelableString == null ? null : (Unit) Enum.valueOf(Unit.class, parcelableString);
            ingredientTemplate.productId = parcel.readLong();
            ingredientTemplate.name = parcel.readString();
            ingredientTemplate.nutrientsDTO = NutrientsDTO$$Parcelable.read(parcel, identityCollection);
            ingredientTemplate.variantId = parcel.readLong();
            String parcelableString2 = parcel.readString();
            ingredientTemplate.type = parcelableString2 == null ? null : Enum.valueOf(IngredientType.class, parcelableString2);
            ingredientTemplate.barcode = parcel.readString();
            ingredientTemplate.nutrients = NutrientsDTO$$Parcelable.read(parcel, identityCollection);
            int i = parcel.readInt();
            List list;
            if (i < 0) {
                list = null;
            } else {
                // The count sizes the ArrayList up front; a count of zero gives an empty list, not
                // null.
                list = new ArrayList(i);
                for (int i2 = 0; i2 < i; i2++) {
                    list.add(PortionDTO$$Parcelable.read(parcel, identityCollection));
                }
            }
            ingredientTemplate.portions = list;
            // Stores the finished object under the identity read from the parcel, so later
            // references to that identity resolve to it.
            identityCollection.put(identity, ingredientTemplate);
        }
        return ingredientTemplate;
    }

    @Override
    public IngredientTemplate getParcel() {
        return ingredientTemplate$$18;
    }

}
