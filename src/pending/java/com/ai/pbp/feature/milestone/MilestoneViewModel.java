package com.ai.pbp.feature.milestone;

import android.content.Context;

import androidx.lifecycle.e0;

import com.ai.pbp.feature.repository.UserRepository;

/**
 * Holds only the repository. The context argument is not stored.
 */
public class MilestoneViewModel extends e0 {
    private final UserRepository repository;

    MilestoneViewModel(Context context, UserRepository repository) {
        this.repository = repository;
    }

    void track(String trackingKey) {
        repository.setUserName(trackingKey);
    }
}
