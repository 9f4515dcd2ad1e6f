package com.ai.pbp.dto.preferences;

/**
 * One entry of the subscription payments list. The app hands the list to its converter as it comes
 * and reads no field of it.
 */
public class SubscriptionWrapperDTO {
}
