/*
 * Holds one week's body measurements and photo details, with lookups that map a ResultTrait to its
 * measured value and a PhotoType to a stored photo path.
 */
package com.ai.pbp.feature.results.model;

import com.ai.pbp.database.model.user.UserModel;
import com.ai.pbp.feature.measurements.model.PhotoType;
import com.ai.pbp.feature.results.resultSharing.ResultTrait;

import java.util.ArrayList;

public class ResultMeasurements {

    public int week;
    public String title;
    public UserModel.Gender gender;
    public float height;
    public float weight;
    public float shoulders;
    public float breast;
    public float waist;
    public float hips;
    public String photoUrl;
    public PhotoType photoType;
    public ArrayList<String> photoPaths;

    /**
     * HIPS, and any trait not listed before it, falls to the default branch and reads hips.
     */
    public float getTraitValue(ResultTrait trait) {
        switch (trait) {
            case HEIGHT:
                return height;
            case WEIGHT:
                return weight;
            case SHOULDERS:
                return shoulders;
            case BREAST:
                return breast;
            case WAIST:
                return waist;
            default:
                return hips;
        }
    }

    /**
     * Uses the PhotoType's integer value as an index into photoPaths. An index at or past the size
     * returns null, so a value of 2 with two stored paths gives null. photoPaths must be set,
     * because size() is called on it.
     */
    public String getPhotoPath(PhotoType type) {
        if (photoPaths.size() <= type.getValue()) return null;
        return photoPaths.get(type.getValue());
    }

}
