/*
 * View model whose track method hands a milestone tracking key to UserRepository through
 * setUserName; the context argument is not kept.
 */
package com.ai.pbp.feature.milestone;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.ai.pbp.feature.repository.UserRepository;

public class MilestoneViewModel extends ViewModel {
    private final UserRepository repository;

    MilestoneViewModel(Context context, UserRepository repository) {
        this.repository = repository;
    }

    void track(String trackingKey) {
        repository.setUserName(trackingKey);
    }
}
