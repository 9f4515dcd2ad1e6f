/*
 * Serializable type with no fields; its Parcelable wrapper carries only an identity.
 */
package com.ai.pbp.dto.preferences;

import java.io.Serializable;

public class TrainingStructureDTO implements Serializable {

    public TrainingStructureDTO() {
    }

}
