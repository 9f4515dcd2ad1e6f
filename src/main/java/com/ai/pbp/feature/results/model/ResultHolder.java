/*
 * Wraps a value with the integer type passed to ValueHolder, in two fixed kinds: photo paths are
 * tagged 1 and measurement sets 0.
 */
package com.ai.pbp.feature.results.model;

import com.ai.pbp.viewmodel.ValueHolder;

public class ResultHolder<T> extends ValueHolder<T> {

    public ResultHolder(T value, int type) {
        super(value, type);
    }

    public static class PhotoPathHolder extends ResultHolder<String> {

        public PhotoPathHolder(String value) {
            super(value, 1);
        }
    }

    public static class ResultMeasurementsHolder extends ResultHolder<ResultMeasurements> {

        public ResultMeasurementsHolder(ResultMeasurements value) {
            super(value, 0);
        }
    }
}
