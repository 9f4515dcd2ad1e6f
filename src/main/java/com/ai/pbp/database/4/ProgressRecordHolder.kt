package com.ai.pbp.database.`object`.progress

class ProgressRecordHolder {

    /**
     * Stays null until a record is assigned.
     */
    var record: ProgressRecord? = null

}
