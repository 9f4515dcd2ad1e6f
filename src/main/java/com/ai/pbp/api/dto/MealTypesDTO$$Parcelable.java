/*
 * Parceler wrapper that moves a MealTypesDTO through an Android Parcel. write records an identity
 * key, then the non-training list, then the training list, each as a size followed by one
 * MealTypeDTO record per entry. read consumes the same ints in the same order. An
 * IdentityCollection shared across the nested MealTypeDTO calls lets an instance that appears
 * twice be written once and read back as the same object.
 */
package com.ai.pbp.api.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.ai.pbp.api.dto.nutrition.MealTypeDTO;
import com.ai.pbp.api.dto.nutrition.MealTypeDTO$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MealTypesDTO$$Parcelable
    implements Parcelable, ParcelWrapper<MealTypesDTO>
{
  /**
   * Starts each top-level read with a fresh IdentityCollection, matching writeToParcel.
   */
  public static final Parcelable.Creator<MealTypesDTO$$Parcelable> CREATOR = new Parcelable.Creator<MealTypesDTO$$Parcelable>()
  {
    public MealTypesDTO$$Parcelable createFromParcel(Parcel parcel)
    {
      return new MealTypesDTO$$Parcelable(MealTypesDTO$$Parcelable.read(parcel, new IdentityCollection()));
    }
    
    public MealTypesDTO$$Parcelable[] newArray(int size)
    {
      return new MealTypesDTO$$Parcelable[size];
    }
  };
  private MealTypesDTO mealTypesDTO;
  
  public MealTypesDTO$$Parcelable(MealTypesDTO dto)
  {
    this.mealTypesDTO = dto;
  }
  
  public static MealTypesDTO read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    // A known key means the object was already read in this pass, so it is returned as is. If the
    // key is only reserved, the object is still being built, which means a loop was found.
    if (identityMap.containsKey(identity))
    {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (MealTypesDTO)identityMap.get(identity);
    }
    // Reserving a slot before reading the lists holds the key while the nested reads run; the
    // parcel's own key is bound to the finished dto afterward.
    int reservation = identityMap.reserve();
    MealTypesDTO dto = new MealTypesDTO();
    identityMap.put(reservation, dto);
    // a negative size marks a null list
    int nonTrainingSize = parcel.readInt();
    ArrayList<MealTypeDTO> nonTrainingMealTypes;
    if (nonTrainingSize < 0) {
      nonTrainingMealTypes = null;
    }
    else
    {
      nonTrainingMealTypes = new ArrayList<>(nonTrainingSize);
      for (int index = 0; index < nonTrainingSize; index++) {
        nonTrainingMealTypes.add(MealTypeDTO$$Parcelable.read(parcel, identityMap));
      }
    }
    dto.nonTrainingMealTypes = nonTrainingMealTypes;
    // The training list is read second because write emits it second; changing the order on only
    // one side would mix up the lists.
    int trainingSize = parcel.readInt();
    ArrayList<MealTypeDTO> trainingMealTypes = null;
    if (trainingSize >= 0)
    {
      trainingMealTypes = new ArrayList<>(trainingSize);
      for (int index = 0; index < trainingSize; index++) {
        trainingMealTypes.add(MealTypeDTO$$Parcelable.read(parcel, identityMap));
      }
    }
    dto.trainingMealTypes = trainingMealTypes;
    identityMap.put(identity, dto);
    return dto;
  }
  
  public static void write(MealTypesDTO dto, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // -1 means this dto has not been written yet; otherwise only its key is written, and read
    // resolves it from the map.
    int identity = identityMap.getKey(dto);
    if (identity != -1)
    {
      parcel.writeInt(identity);
      return;
    }
    parcel.writeInt(identityMap.put(dto));
    List<MealTypeDTO> nonTrainingMealTypes = dto.nonTrainingMealTypes;
    if (nonTrainingMealTypes == null) {
      // -1 stands for a null list; an empty list writes 0 and reads back as empty, not null.
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(nonTrainingMealTypes.size());
      for (MealTypeDTO mealType : dto.nonTrainingMealTypes) {
        MealTypeDTO$$Parcelable.write(mealType, parcel, flags, identityMap);
      }
    }
    List<MealTypeDTO> trainingMealTypes = dto.trainingMealTypes;
    if (trainingMealTypes == null) {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(trainingMealTypes.size());
      for (MealTypeDTO mealType : dto.trainingMealTypes) {
        MealTypeDTO$$Parcelable.write(mealType, parcel, flags, identityMap);
      }
    }
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public MealTypesDTO getParcel()
  {
    return this.mealTypesDTO;
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(this.mealTypesDTO, parcel, flags, new IdentityCollection());
  }
}
