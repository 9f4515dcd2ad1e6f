/*
 * Marker annotation for incoming fields; it declares no members, target or retention.
 */
package com.ai.pbp.api.deserializers;

public @interface Required {
}
