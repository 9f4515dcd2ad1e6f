/*
 * Maps UserModel.Gender to and from its stored string value. null stays null, and any other string
 * is resolved by Gender.getGenderByValue.
 */
package app.convert;

import com.ai.pbp.database.model.user.UserModel;

public class GenderConverter {

    public UserModel.Gender parseGender(String value) {
        if (value == null) {
            return null;
        }
        return UserModel.Gender.getGenderByValue(value);
    }

    public String formatGender(UserModel.Gender gender) {
        if (gender == null) {
            return null;
        }
        return gender.getValue();
    }
}
