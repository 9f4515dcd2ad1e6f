/*
 * Room entity for a subscription offer, holding its name, price and duration as text; the
 * no-argument constructor leaves all three null.
 */
package com.ai.pbp.database.model.subscription

import androidx.room.Entity

@Entity(tableName = "available_subscription")
class AvailableSubscription {
    var name: String? = null
    var price: String? = null
    var duration: String? = null

    constructor()

    constructor(name: String, price: String?, duration: String?) {
        this.name = name
        this.price = price
        this.duration = duration
    }
}
