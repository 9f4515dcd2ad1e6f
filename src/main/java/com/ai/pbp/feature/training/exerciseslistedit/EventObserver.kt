package com.ai.pbp.feature.training.exerciseslistedit

/** The session screen's name for the training event observer. */
typealias EventObserver = com.ai.pbp.feature.training.TrainingEventObserver
