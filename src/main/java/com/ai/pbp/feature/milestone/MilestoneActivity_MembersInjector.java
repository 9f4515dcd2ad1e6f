package com.ai.pbp.feature.milestone;

/**
 * Sets MilestoneActivity's package-private viewModel field on a given instance.
 */
public final class MilestoneActivity_MembersInjector {
    public static void injectViewModel(MilestoneActivity instance, MilestoneViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
