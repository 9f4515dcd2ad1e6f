/*
 * Writes one RecipeIngredientDTO into an Android Parcel and reads it back: an id, the amount, the
 * product through IngredientTemplate's wrapper, then the name. When called from the recipe
 * wrapper, the identity collection passed in is shared. A product referenced by several
 * ingredients is therefore written once and read back as one object. Read and write must keep the
 * same field order.
 */
package com.ai.pbp.api.dto.nutrition;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class RecipeIngredientDTO$$Parcelable implements Parcelable, ParcelWrapper<RecipeIngredientDTO> {
    /**
     * Used when an ingredient is parcelled on its own; it starts a fresh identity collection.
     */
    public static final Parcelable.Creator<RecipeIngredientDTO$$Parcelable> CREATOR = new Parcelable.Creator<RecipeIngredientDTO$$Parcelable>() {

        public RecipeIngredientDTO$$Parcelable createFromParcel(Parcel parcel) {
            return new RecipeIngredientDTO$$Parcelable(RecipeIngredientDTO$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public RecipeIngredientDTO$$Parcelable[] newArray(int size) {
            return new RecipeIngredientDTO$$Parcelable[size];
        }
    };

    private RecipeIngredientDTO recipeIngredientDTO;

    public RecipeIngredientDTO$$Parcelable(RecipeIngredientDTO parcel$Parcel) {
        this.recipeIngredientDTO = parcel$Parcel;
    }

    /*
     * @return the wrapped RecipeIngredientDTO instance
     */
    @Override
    public RecipeIngredientDTO getParcel() {
        return recipeIngredientDTO;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(recipeIngredientDTO, parcel, flags, new IdentityCollection());
    }

    public static void write(RecipeIngredientDTO recipeIngredientDTO, Parcel parcel, int flags, IdentityCollection identity) {
        // -1 means this ingredient is not yet written; any other id is written alone as a
        // back-reference.
        final int recipeIngredientDTOId = identity.getKey(recipeIngredientDTO);
        if (recipeIngredientDTOId != -1) {
            parcel.writeInt(recipeIngredientDTOId);
            return;
        }
        // The new id precedes the fields so read can map it to the rebuilt object.
        parcel.writeInt(identity.put(recipeIngredientDTO));

        parcel.writeInt(recipeIngredientDTO.amount);
        // The product is written between amount and name, and its record starts with its own id.
        IngredientTemplate$$Parcelable.write(recipeIngredientDTO.product, parcel, flags, identity);
        parcel.writeString(recipeIngredientDTO.name);
    }

    /*
     * Builds a RecipeIngredientDTO from a Parcel, reusing already read instances and failing on instance loops.
     */
    public static RecipeIngredientDTO read(Parcel parcel, IdentityCollection identity) {
        final int recipeIngredientDTOId = parcel.readInt();
        // A reserved id means this ingredient is still being read further up the call chain.
        // Returning it would form a loop, so an exception stops the read.
        if (identity.containsKey(recipeIngredientDTOId)) {
            if (identity.isReserved(recipeIngredientDTOId)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (RecipeIngredientDTO) identity.get(recipeIngredientDTOId);
            }
        }
        // Registered before the product is read, so a product read that refers back to this
        // ingredient sees it as in progress.
        final int localDTOId = identity.reserve();
        final RecipeIngredientDTO parcelDTO = new RecipeIngredientDTO();
        identity.put(localDTOId, parcelDTO);

        parcelDTO.amount = parcel.readInt();
        parcelDTO.product = IngredientTemplate$$Parcelable.read(parcel, identity);
        parcelDTO.name = parcel.readString();
        // Stored under the parcel's id once complete, so repeated ids resolve to this instance.
        identity.put(recipeIngredientDTOId, parcelDTO);
        return parcelDTO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
