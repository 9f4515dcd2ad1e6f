package com.ai.pbp.database.`object`.progress

class ProgressRecordHolder {

    /**
     * Unset until a record is assigned; reading it before throws.
     */
    lateinit var record: ProgressRecord

}
