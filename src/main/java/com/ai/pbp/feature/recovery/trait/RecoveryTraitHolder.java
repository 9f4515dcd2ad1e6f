/*
 * Mutable pair of a RecoveryTrait and an int position; both fields are public and can be
 * reassigned.
 */
package com.ai.pbp.feature.recovery.trait;

import com.ai.pbp.feature.recovery.RecoveryTrait;

public class RecoveryTraitHolder
{
    public RecoveryTrait trait;
    public int position;

    public RecoveryTraitHolder(RecoveryTrait trait, int position)
    {
        this.trait = trait;
        this.position = position;
    }
}
