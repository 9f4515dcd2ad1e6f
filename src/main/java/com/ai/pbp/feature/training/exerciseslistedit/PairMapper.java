package com.ai.pbp.feature.training.exerciseslistedit;

import android.util.Pair;

import app.holder.Singleton;

import io.reactivex.functions.Function;

public final class PairMapper implements Function {

    public final Pair pair;

    public PairMapper(Pair pair) {
        this.pair = pair;
    }

    // updates the emitted value from the pair and passes the same value on
    @Override
    public final Object apply(Object obj) throws Exception {
        // Input other than a Singleton fails with ClassCastException here, ending the stream with
        // an error.
        Singleton value = (Singleton) obj;
        ProgressTrainingViewModel.applyPreviousValues(this.pair, value);
        return value;
    }
}
