/*
 * Wraps one value that is a String, a SportActivityType or an Integer, together with an int tag
 * for its kind. Callers check the tag with getType and then use the matching getter. Equality and
 * hashing use only the wrapped value. Two wrappers with the same value but different tags or
 * enabled flags are therefore equal.
 */
package com.ai.pbp.adapters.activity;

import com.ai.pbp.dto.training.SportActivityType;
import com.ai.pbp.exception.UnexpectedData;

import java.util.Objects;

public final class TypedValue2<T> {

    private final T value;
    private final int type;
    public boolean enabled = false;

    public TypedValue2(String value) {
        this(value, 1);
    }

    public TypedValue2(SportActivityType value) {
        this.value = (T) value;
        type = 2;
    }

    public TypedValue2(Integer value) {
        this.value = (T) value;
        type = 4;
    }

    /**
     * Only tags 1, 3 and 4 are accepted for a string; any other tag throws UnexpectedData. Tag 2
     * is set only by the SportActivityType constructor.
     */
    public TypedValue2(String value, int type) {
        if (type != 1 && type != 3 && type != 4) {
            throw new UnexpectedData("type " + type + " is not valid type for string");
        }
        this.value = (T) value;
        this.type = type;
    }

    public String getStringValue() {
        return (String) value;
    }

    public T getValue() {
        return value;
    }

    public SportActivityType getActivityType() {
        return (SportActivityType) value;
    }

    public int getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TypedValue2<?> that = (TypedValue2<?>) o;
        return Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }
}
