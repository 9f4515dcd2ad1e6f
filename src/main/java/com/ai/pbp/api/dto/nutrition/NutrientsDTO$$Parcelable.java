/*
 * Wraps a NutrientsDTO so it can be written to and rebuilt from an Android Parcel. Both directions
 * pass through an IdentityCollection, so a repeated instance is written as a key only. The five
 * values go in the fixed order fibers, carbs, fats, proteins, calories. read must consume them in
 * that same order, because a Parcel has no field names.
 */
package com.ai.pbp.api.dto.nutrition;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NutrientsDTO$$Parcelable implements Parcelable, ParcelWrapper<NutrientsDTO> {
  private NutrientsDTO nutrientsDTO;

  public static final Parcelable.Creator<NutrientsDTO$$Parcelable> CREATOR = new Parcelable.Creator<NutrientsDTO$$Parcelable>() {
    @Override
    public NutrientsDTO$$Parcelable createFromParcel(Parcel parcel) {
      // A new collection per top-level unparcel matches the fresh one used in writeToParcel.
      return new NutrientsDTO$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public NutrientsDTO$$Parcelable[] newArray(int size) {
      return new NutrientsDTO$$Parcelable[size];
    }
  };

  public NutrientsDTO$$Parcelable(NutrientsDTO nutrientsDTO) {
    this.nutrientsDTO = nutrientsDTO;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(nutrientsDTO, parcel, flags, new IdentityCollection());
  }

  /**
   * Also called by MealDTO$$Parcelable with that meal's collection, so a nutrients instance shared
   * inside one parcel is written only once.
   */
  public static void write(NutrientsDTO nutrientsDTO, Parcel parcel, int flags, IdentityCollection identityCollection) {
    int identity = identityCollection.getKey(nutrientsDTO);
    // For an instance already written, only its key is emitted.
    if(identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityCollection.put(nutrientsDTO);
      parcel.writeInt(identity);
      parcel.writeFloat(nutrientsDTO.fibers);
      parcel.writeFloat(nutrientsDTO.carbs);
      parcel.writeFloat(nutrientsDTO.fats);
      parcel.writeFloat(nutrientsDTO.proteins);
      parcel.writeInt(nutrientsDTO.calories);
    }
  }

  /**
   * Returns the earlier instance for a key already seen, or builds one from the next four floats
   * and one int.
   */
  public static NutrientsDTO read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    if(identityCollection.containsKey(identity)) {
      // A reserved key belongs to an object that is still being built.
      if(identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (NutrientsDTO)identityCollection.get(identity);
      }
    } else {
      // The instance is registered under a reserved key before its values are read.
      int reservedId = identityCollection.reserve();
      NutrientsDTO nutrientsDTO = new NutrientsDTO();
      identityCollection.put(reservedId, nutrientsDTO);
      nutrientsDTO.fibers = parcel.readFloat();
      nutrientsDTO.carbs = parcel.readFloat();
      nutrientsDTO.fats = parcel.readFloat();
      nutrientsDTO.proteins = parcel.readFloat();
      nutrientsDTO.calories = parcel.readInt();
      // Maps the key from the stream to this instance, so later copies of that key return it.
      identityCollection.put(identity, nutrientsDTO);
      return nutrientsDTO;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public NutrientsDTO getParcel() {
    return nutrientsDTO;
  }
}
