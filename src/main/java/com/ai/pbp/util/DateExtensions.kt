package com.ai.pbp.util

import java.util.Date
import java.util.TimeZone

/**
 * The moment at which the clock in zone shows what the default zone's clock shows at this date
 * (10:00 in the default zone becomes 10:00 in zone).
 */
fun Date.toZone(zone: TimeZone): Date {
    val local = time + TimeZone.getDefault().getOffset(time)
    return Date(local - zone.getOffset(local - zone.getOffset(local)))
}
