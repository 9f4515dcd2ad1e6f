package com.ai.pbp.database.`object`.nutrition

/**
 * Both fields start null and are not checked when set.
 */
class NameValue {

    var name: String? = null
    var value: String? = null

    /** The MealsPerDay table's columns: day is the name, info the value. */
    var day: String? get() = name; set(v) { name = v }
    var info: String? get() = value; set(v) { value = v }
}
