/*
 * Lists the six measured body traits; the order of values() sets the order in which the result
 * screens fill their rows.
 */
package com.ai.pbp.feature.results.resultSharing;

public enum ResultTrait {

    HEIGHT, WEIGHT, SHOULDERS, BREAST, WAIST, HIPS

}
