/*
 * Wraps one value given at construction and returns it from getValue.
 */
package com.jaltenor.videostatusdownloader.wastatus;

public class ValueHolder<T> {
    protected T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    public T getValue() {
        return this.value;
    }
}
