/*
 * Mutable profile record: userId and birthday come from the constructor with defaults 0 and null,
 * and every other field is set afterwards. age is stored separately, not computed from birthday.
 */
package app.model2

import com.ai.pbp.database.model.user.UserModel
import java.util.Date

class UserProfile(
    var userId: Int = 0,
    var birthday: Date? = null
) {

    var name: String? = null
    var email: String? = null
    var phone: String? = null
    var address: String? = null
    var gender: UserModel.Gender? = null
    var city: String? = null
    var country: String? = null
    var zip: String? = null
    var bio: String? = null
    var website: String? = null
    var age: Int = 0
}
