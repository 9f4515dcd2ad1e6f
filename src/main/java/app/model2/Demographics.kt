package app.model2

import com.ai.pbp.database.model.user.UserModel

class Demographics(
    var gender: UserModel.Gender? = null
) {

    /**
     * Set outside the constructor; defaults to 1 whatever gender is passed.
     */
    var ageGroup: Int = 1

    /** The UserProgram table's id column: the same value. */
    var id: Int get() = ageGroup; set(v) { ageGroup = v }
}
