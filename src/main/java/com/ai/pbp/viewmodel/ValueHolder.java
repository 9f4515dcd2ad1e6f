/*
 * Mutable holder that pairs a value with an integer kind; the value can be replaced with setValue,
 * but the kind is fixed at construction.
 */
package com.ai.pbp.viewmodel;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ValueHolder<T> {
    private T value;
    private final int kind;

    public ValueHolder(T value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    public T getValue() {
        return value;
    }

    public int getKind() {
        return kind;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
