/*
 * Wraps an IngredientDTO so Android can pass it in a Parcel, writing and reading its fields
 * through the static write and read pair. Both go through a Parceler IdentityCollection: the first
 * int of each object is its identity, and an object already seen is written as that int alone, so
 * shared instances come back as one object. Nested NutrientsDTO values go through
 * NutrientsDTO$$Parcelable with the same collection. read must consume fields in exactly the order
 * write emits them, since reordering either side shifts every later field.
 */
package com.ai.pbp.api.dto.nutrition;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class IngredientDTO$$Parcelable
        implements Parcelable, ParcelWrapper<IngredientDTO> {

	public static final Parcelable.Creator<IngredientDTO$$Parcelable> CREATOR = new Parcelable.Creator<IngredientDTO$$Parcelable>() {
		@Override
		public IngredientDTO$$Parcelable createFromParcel(Parcel parcel) {
			// Each top-level parcel gets a fresh IdentityCollection, so identities are shared only
			// inside one object graph.
			return new IngredientDTO$$Parcelable(IngredientDTO$$Parcelable.read(parcel, new IdentityCollection()));
		}

		@Override
		public IngredientDTO$$Parcelable[] newArray(int size) {
			return new IngredientDTO$$Parcelable[size];
		}

	};
	private IngredientDTO ingredientDTO$$10;

    public IngredientDTO$$Parcelable(IngredientDTO ingredientDTO$$4) {
        this.ingredientDTO$$10 = ingredientDTO$$4;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(ingredientDTO$$10, parcel, flags, new IdentityCollection());
    }

    public static void write(IngredientDTO ingredientDTO$$8, Parcel parcel, int flags, IdentityCollection identityCollection$$3) {
        // getKey returns -1 for an object not yet recorded; any other value means it was already
        // written earlier in this graph.
        int identity = identityCollection$$3.getKey(ingredientDTO$$8);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put records the object and returns its new identity, which read uses to rebuild the
            // same table in the same order.
            parcel.writeInt(identityCollection$$3.put(ingredientDTO$$8));
            if (ingredientDTO$$8.sourceId == null) {
                // Nullable numbers get a marker int first: -1 for null, or 1 followed by the
                // value, so read can tell an absent id from zero.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(((long)ingredientDTO$$8.sourceId));
            }
            if (ingredientDTO$$8.amount == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(ingredientDTO$$8.amount);
            }
            // Enums travel as their constant name, and a null enum stays a null string.
            parcel.writeString(ingredientDTO$$8.unit == null ? null : ingredientDTO$$8.unit.name());
            if (ingredientDTO$$8.varietyId == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(((long)ingredientDTO$$8.varietyId));
            }
            parcel.writeString(ingredientDTO$$8.name);
            NutrientsDTO$$Parcelable.write(ingredientDTO$$8.sourceNutrients, parcel, flags, identityCollection$$3);
            if (ingredientDTO$$8.id == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(((long)ingredientDTO$$8.id));
            }
            parcel.writeString(ingredientDTO$$8.type != null ? ingredientDTO$$8.type.name() : null);
            parcel.writeString(ingredientDTO$$8.localId);
            parcel.writeString(ingredientDTO$$8.barcode);
            NutrientsDTO$$Parcelable.write(ingredientDTO$$8.nutrients, parcel, flags, identityCollection$$3);
        }
    }

    public static IngredientDTO read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        IngredientDTO ingredientDTO;
        if (identityCollection.containsKey(identity)) {
            // An identity that is reserved but not yet filled means that object is still being
            // built further up the stack, so deserialization stops with ParcelerRuntimeException.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            ingredientDTO = (IngredientDTO) identityCollection.get(identity);
        } else {
            // The empty instance is stored under the reserved key before any field is read, so a
            // nested reference back to it resolves to this same object.
            int key =identityCollection.reserve();

            ingredientDTO = new IngredientDTO();
            identityCollection.put(key, ingredientDTO);
            // The marker int is read first; a negative value yields null without reading the long
            // that would otherwise follow.
            ingredientDTO.sourceId = (parcel.readInt() < 0 ? null : parcel.readLong());
            ingredientDTO.amount   = (parcel.readInt() < 0 ? null : parcel.readInt());
            String unitString = parcel.readString();
            // Enum.valueOf throws IllegalArgumentException if the parcel carries a name the Unit
            // enum does not define.
            ingredientDTO.unit     = unitString == null ? null : (Unit) Enum.valueOf(Unit.class, unitString);
            ingredientDTO.varietyId = (parcel.readInt() < 0 ? null : parcel.readLong());
            ingredientDTO.name = parcel.readString();
            ingredientDTO.sourceNutrients = NutrientsDTO$$Parcelable.read(parcel, identityCollection);
            ingredientDTO.id = parcel.readInt() < 0 ? null : parcel.readLong();
            String parcelableString = parcel.readString();
            ingredientDTO.type = parcelableString == null ? null : Enum.valueOf(IngredientType.class, parcelableString);
            ingredientDTO.localId = parcel.readString();
            ingredientDTO.barcode = parcel.readString();
            ingredientDTO.nutrients = NutrientsDTO$$Parcelable.read(parcel, identityCollection);
            identityCollection.put(identity, ingredientDTO);
        }
        return ingredientDTO;
    }

    @Override
    public IngredientDTO getParcel() {
        return ingredientDTO$$10;
    }

}
