/*
 * Parceler wrapper for UserMealTypesDTO that writes an identity key followed by the
 * calorie-tracker and hand-palm MealTypesDTO records. It delegates each record to
 * MealTypesDTO$$Parcelable with the same IdentityCollection, so shared instances are written once.
 */
package com.ai.pbp.api.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserMealTypesDTO$$Parcelable
    implements Parcelable, ParcelWrapper<UserMealTypesDTO>
{
  public static final Parcelable.Creator<UserMealTypesDTO$$Parcelable> CREATOR = new Parcelable.Creator<UserMealTypesDTO$$Parcelable>()
  {
    public UserMealTypesDTO$$Parcelable createFromParcel(Parcel parcel)
    {
      return new UserMealTypesDTO$$Parcelable(UserMealTypesDTO$$Parcelable.read(parcel, new IdentityCollection()));
    }
    
    public UserMealTypesDTO$$Parcelable[] newArray(int size)
    {
      return new UserMealTypesDTO$$Parcelable[size];
    }
  };
  private UserMealTypesDTO userMealTypesDTO;
  
  public UserMealTypesDTO$$Parcelable(UserMealTypesDTO dto)
  {
    this.userMealTypesDTO = dto;
  }
  
  public static UserMealTypesDTO read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    Object result;
    // A key already in the map returns the earlier instance; a reserved key with no instance yet
    // means a loop, and the read aborts.
    if (identityMap.containsKey(identity))
    {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      result = (UserMealTypesDTO)identityMap.get(identity);
    }
    else
    {
      // The reservation is filled with the new instance before the nested reads, and the parcel's
      // own key is bound to it afterward.
      int reservation = identityMap.reserve();
      result = new UserMealTypesDTO();
      identityMap.put(reservation, result);
      ((UserMealTypesDTO)result).calorieTrackerMealTypes = MealTypesDTO$$Parcelable.read(parcel, identityMap);
      ((UserMealTypesDTO)result).handPalmMealTypes = MealTypesDTO$$Parcelable.read(parcel, identityMap);
      identityMap.put(identity, result);
    }
    return (UserMealTypesDTO)result;
  }
  
  public static void write(UserMealTypesDTO dto, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    int identity = identityMap.getKey(dto);
    if (identity != -1)
    {
      parcel.writeInt(identity);
      return;
    }
    parcel.writeInt(identityMap.put(dto));
    // Calorie-tracker first, then hand-palm: read assigns the fields in this order, so the two
    // must stay in step.
    MealTypesDTO$$Parcelable.write(dto.calorieTrackerMealTypes, parcel, flags, identityMap);
    MealTypesDTO$$Parcelable.write(dto.handPalmMealTypes, parcel, flags, identityMap);
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public UserMealTypesDTO getParcel()
  {
    return this.userMealTypesDTO;
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    // Each top-level write starts a new IdentityCollection, so identity sharing holds only within
    // one parcel write.
    write(this.userMealTypesDTO, parcel, flags, new IdentityCollection());
  }
}
