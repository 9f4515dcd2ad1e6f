/*
 * Wraps a MealDTO so it can travel in an Android Parcel, and rebuilds it on the other side. write
 * emits a key from the shared IdentityCollection, then, for an object not seen before, its fields
 * in a fixed order, handing nested image, meal type, ingredients and nutrients to their own
 * wrappers with the same collection. read consumes the values in exactly that order. A reference
 * already in the collection is written as its key alone. Any change to the field order in one
 * method must be made in the other.
 */
package com.ai.pbp.api.dto.nutrition;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MealDTO$$Parcelable implements Parcelable, ParcelWrapper<MealDTO> {
  /**
   * The wrapped meal; getParcel returns this same reference.
   */
  private MealDTO mealDTO;

  /**
   * Each top-level unparcel starts an empty IdentityCollection, so keys only resolve within one
   * parcel.
   */
  public static final Parcelable.Creator<MealDTO$$Parcelable> CREATOR = new Parcelable.Creator<MealDTO$$Parcelable>() {
    @Override
    public MealDTO$$Parcelable createFromParcel(Parcel parcel) {
      return new MealDTO$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public MealDTO$$Parcelable[] newArray(int size) {
      return new MealDTO$$Parcelable[size];
    }
  };

  public MealDTO$$Parcelable(MealDTO mealDTO) {
    this.mealDTO = mealDTO;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A fresh collection per top-level write matches the fresh one CREATOR uses when reading.
    write(mealDTO, parcel, flags, new IdentityCollection());
  }

  public static void write(MealDTO mealDTO, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // A result of -1 means this meal has not been written yet in this parcel.
    int identity = identityCollection.getKey(mealDTO);
    if(identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityCollection.put(mealDTO);
      parcel.writeInt(identity);
      parcel.writeString(mealDTO.date);
      parcel.writeInt(mealDTO.groupOrder);
      ImageDTO$$Parcelable.write(mealDTO.image, parcel, flags, identityCollection);
      MealTypeDTO$$Parcelable.write(mealDTO.mealType, parcel, flags, identityCollection);
      parcel.writeString(mealDTO.description);
      // A null list is written as count -1, so read can tell it apart from an empty list, which is
      // written as 0.
      if(mealDTO.ingredients == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(mealDTO.ingredients.size());
        Iterator iterator = mealDTO.ingredients.iterator();

        while(iterator.hasNext()) {
          IngredientDTO ingredientDTO = (IngredientDTO)iterator.next();
          IngredientDTO$$Parcelable.write(ingredientDTO, parcel, flags, identityCollection);
        }
      }

      parcel.writeString(mealDTO.id);
      parcel.writeString(mealDTO.time);
      parcel.writeInt(mealDTO.day);
      // nutrients is private, so it is read by reflection
      NutrientsDTO$$Parcelable.write(InjectionUtil.getField(NutrientsDTO.class, MealDTO.class, mealDTO, "nutrients"), parcel, flags, identityCollection);
    }
  }

  /**
   * Returns the instance already built for a key seen earlier, or builds a new MealDTO from the
   * following values.
   */
  public static MealDTO read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    if(identityCollection.containsKey(identity)) {
      // A reserved key belongs to an object that is still being built.
      if(identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (MealDTO)identityCollection.get(identity);
      }
    } else {
      // The new meal is registered under a reserved key before nested wrappers read their parts
      // with the same collection.
      int reservedId = identityCollection.reserve();
      MealDTO mealDTO = new MealDTO();
      identityCollection.put(reservedId, mealDTO);
      mealDTO.date = parcel.readString();
      mealDTO.groupOrder = parcel.readInt();
      mealDTO.image = ImageDTO$$Parcelable.read(parcel, identityCollection);
      mealDTO.mealType = MealTypeDTO$$Parcelable.read(parcel, identityCollection);
      mealDTO.description = parcel.readString();
      ArrayList list = null;
      int count = parcel.readInt();
      // A negative count, written for a null list, leaves ingredients null.
      if(count >= 0) {
        list = new ArrayList(count);

        for(int i = 0; i < count; ++i) {
          list.add(IngredientDTO$$Parcelable.read(parcel, identityCollection));
        }
      }

      mealDTO.ingredients = list;
      mealDTO.id = parcel.readString();
      mealDTO.time = parcel.readString();
      mealDTO.day = parcel.readInt();
      // nutrients is private, so it is written by reflection
      InjectionUtil.setField(MealDTO.class, mealDTO, "nutrients", NutrientsDTO$$Parcelable.read(parcel, identityCollection));
      // Maps the key from the stream to this meal, so later copies of that key resolve to the same
      // instance.
      identityCollection.put(identity, mealDTO);
      return mealDTO;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public MealDTO getParcel() {
    return mealDTO;
  }
}
