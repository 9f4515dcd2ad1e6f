/*
 * Groups a user's favorites, demographics, stats and profile; all are nullable.
 */
package app.model2

class UserData {
    var favoriteIds: List<Int>? = null
    var demographics: Demographics? = null
    var stats: UserStats? = null
    var profile: UserProfile? = null
}
