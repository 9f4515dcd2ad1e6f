package com.ai.pbp.feature.measurements;

import com.ai.pbp.dto.MeasurementDTO;
import com.ai.pbp.util.Optional;

import io.reactivex.functions.Function3;

// Waits for the three photo downloads and passes the measurement result through unchanged.
public final class MeasurementZipper implements Function3 {
    public final Optional<MeasurementDTO> measurementResult;
    public MeasurementZipper(Optional<MeasurementDTO> measurementResult) {
        this.measurementResult = measurementResult;
    }
    @Override
    public final Object apply(Object t1, Object t2, Object t3) throws Exception {
        return measurementResult;
    }
}
