/*
 * Writes a RecipeDTO and its nested allergies, image, ingredients, steps and nutrients into an
 * Android Parcel and reads them back. writeToParcel and CREATOR create the identity collection
 * that the static write and read hand down to every nested wrapper. Read must consume fields in
 * exactly the order write emits them: allergies, image, name, description, ingredients, id, time,
 * steps, video string, nutrients. Adding or moving a field on one side only shifts every later
 * read.
 */
package com.ai.pbp.api.dto.nutrition;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parcelable wrapper for RecipeDTO. Nested DTOs go through their own wrappers sharing one
 * IdentityCollection, so an instance referenced twice is written once and read back as one object.
 */
public class RecipeDTO$$Parcelable implements Parcelable, ParcelWrapper<RecipeDTO> {
    /**
     * Each rebuild starts its own identity collection, so ids never carry over between parcels.
     */
    public static final Parcelable.Creator<RecipeDTO$$Parcelable> CREATOR = new Parcelable.Creator<RecipeDTO$$Parcelable>() {

        public RecipeDTO$$Parcelable createFromParcel(Parcel parcel) {
            return new RecipeDTO$$Parcelable(RecipeDTO$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public RecipeDTO$$Parcelable[] newArray(int size) {
            return new RecipeDTO$$Parcelable[size];
        }
    };

    private RecipeDTO recipeDTO;

    public RecipeDTO$$Parcelable(RecipeDTO parcel$Parcel) {
        this.recipeDTO = parcel$Parcel;
    }

    /*
     * @return the wrapped RecipeDTO instance
     */
    @Override
    public RecipeDTO getParcel() {
        return recipeDTO;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A top-level write numbers the whole recipe tree from scratch.
        write(recipeDTO, parcel, flags, new IdentityCollection());
    }

    public static void write(RecipeDTO recipeDTO, Parcel parcel, int flags, IdentityCollection identity) {
        // A recipe already written gets only its id, so read can return the same object.
        final int recipeDTOId = identity.getKey(recipeDTO);
        if (recipeDTOId != -1) {
            parcel.writeInt(recipeDTOId);
            return;
        }
        // The fresh id goes first so read can file the rebuilt recipe under it.
        parcel.writeInt(identity.put(recipeDTO));

        // A list is written as a count followed by each element, with -1 standing for null, so
        // read can tell null from empty. A null list writes -1, an empty list writes 0, and three
        // allergies write 3 followed by three allergy records.
        if (recipeDTO.allergies == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(recipeDTO.allergies.size());
            for (AllergyDTO allergyDTO : recipeDTO.allergies) {
                AllergyDTO$$Parcelable.write(allergyDTO, parcel, flags, identity);
            }
        }
        // A nested single object goes through its own wrapper with the shared identity and begins
        // with its own id.
        ImageDTO$$Parcelable.write(recipeDTO.image, parcel, flags, identity);
        parcel.writeString(recipeDTO.name);
        parcel.writeString(recipeDTO.description);
        if (recipeDTO.ingredients == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(recipeDTO.ingredients.size());
            for (RecipeIngredientDTO recipeIngredientDTO : recipeDTO.ingredients) {
                RecipeIngredientDTO$$Parcelable.write(recipeIngredientDTO, parcel, flags, identity);
            }
        }
        // The id sits between ingredients and time, and read takes it at the same point.
        parcel.writeLong(recipeDTO.id);
        parcel.writeString(recipeDTO.time);
        if (recipeDTO.steps == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(recipeDTO.steps.size());
            for (StepDTO stepDTO : recipeDTO.steps) {
                StepDTO$$Parcelable.write(stepDTO, parcel, flags, identity);
            }
        }
        parcel.writeString(recipeDTO.youtubeVideo);
        NutrientsDTO$$Parcelable.write(recipeDTO.nutrients, parcel, flags, identity);
    }

    /*
     * Builds a RecipeDTO from a Parcel, reusing already read instances and failing on instance loops.
     */
    public static RecipeDTO read(Parcel parcel, IdentityCollection identity) {
        // An id seen before is a back-reference; a reserved one means the recipe is still being
        // built, so the read stops with an exception.
        final int recipeDTOId = parcel.readInt();
        if (identity.containsKey(recipeDTOId)) {
            if (identity.isReserved(recipeDTOId)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (RecipeDTO) identity.get(recipeDTOId);
            }
        }
        // The empty recipe is registered before any nested read, so nested reads that point back
        // to it hit the reserved check.
        final int localDTOId = identity.reserve();
        final RecipeDTO parcelDTO = new RecipeDTO();
        identity.put(localDTOId, parcelDTO);

        int size = parcel.readInt();
        final List<AllergyDTO> allergyDtoList;
        // A negative count restores null and 0 gives an empty list. The count also sets the
        // ArrayList capacity up front.
        if(size < 0) {
            allergyDtoList = null;
        } else {
            allergyDtoList = new ArrayList<>(size);
            for (int ii = 0; ii < size; ii++) {
                allergyDtoList.add(AllergyDTO$$Parcelable.read(parcel, identity));
            }
        }
        parcelDTO.allergies = allergyDtoList;
        parcelDTO.image = ImageDTO$$Parcelable.read(parcel, identity);
        parcelDTO.name = parcel.readString();
        parcelDTO.description = parcel.readString();
        // The same size variable is reused for each list count and is read at the point where
        // write emitted it.
        size = parcel.readInt();
        final List<RecipeIngredientDTO> recipeIngredientDtoList;
        if(size < 0) {
            recipeIngredientDtoList = null;
        } else {
            recipeIngredientDtoList = new ArrayList<>(size);
            for (int ii = 0; ii < size; ii++) {
                recipeIngredientDtoList.add(RecipeIngredientDTO$$Parcelable.read(parcel, identity));
            }
        }
        parcelDTO.ingredients = recipeIngredientDtoList;
        parcelDTO.id = parcel.readLong();
        parcelDTO.time = parcel.readString();
        size = parcel.readInt();
        final List<StepDTO> stepDtoList;
        if(size < 0) {
            stepDtoList = null;
        } else {
            stepDtoList = new ArrayList<>(size);
            for (int ii = 0; ii < size; ii++) {
                stepDtoList.add(StepDTO$$Parcelable.read(parcel, identity));
            }
        }
        parcelDTO.steps = stepDtoList;
        parcelDTO.youtubeVideo = parcel.readString();
        parcelDTO.nutrients = NutrientsDTO$$Parcelable.read(parcel, identity);
        // The finished recipe is filed under the id from the parcel, so later back-references to
        // it return this object.
        identity.put(recipeDTOId, parcelDTO);
        return parcelDTO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
