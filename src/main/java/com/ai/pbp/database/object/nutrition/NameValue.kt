package com.ai.pbp.database.`object`.nutrition

/**
 * Both fields start null and are not checked when set.
 */
class NameValue {

    var name: String? = null
    var value: String? = null
}
