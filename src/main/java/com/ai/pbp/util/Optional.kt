package com.ai.pbp.util

/**
 * Holder of a value that may be absent, usable from Java and Kotlin. Unlike java.util.Optional,
 * of() also takes null (callers pass DAO lookups that may return null and test isPresent after).
 */
class Optional<T> private constructor(val value: T?) {

    val isPresent: Boolean
        get() = value != null

    fun get(): T = value ?: throw NoSuchElementException("No value present")

    fun orElse(other: T): T = value ?: other

    fun orNull(): T? = value

    override fun equals(other: Any?): Boolean = other is Optional<*> && other.value == value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = if (value != null) "Optional[$value]" else "Optional.empty"

    companion object {
        private val EMPTY = Optional<Any>(null)

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> empty(): Optional<T> = EMPTY as Optional<T>

        @JvmStatic
        fun <T> of(value: T): Optional<T> = Optional(value)

        @JvmStatic
        fun <T> ofNullable(value: T?): Optional<T> = Optional(value)

        @JvmStatic
        fun <T> emptyValue(): Optional<T> = empty()

        @JvmStatic
        fun <T> ofValue(value: T): Optional<T> = of(value)
    }
}
