/*
 * Plain holder for the current subscription, filled from server data by the repository and stored
 * or read through the DAO.
 */
package com.ai.pbp.database.model.subscription

import java.util.Date

class Subscription {
    var productId: String? = null
    var period: Int = 0
    var startDate: Date? = null
    var endDate: Date? = null
    var status: String? = null
    var planName: String? = null
    @JvmField
    var coachName: String? = null
    var avatarUrl: String? = null
    var quantity: Int = 1
}
