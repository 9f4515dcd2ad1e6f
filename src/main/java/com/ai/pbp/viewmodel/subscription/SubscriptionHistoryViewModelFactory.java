/*
 * Dagger Factory that builds a SubscriptionHistoryViewModel from a Provider of Context, taking a
 * Context on each get() call and returning a new view model.
 */
package com.ai.pbp.viewmodel.subscription;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionHistoryViewModelFactory implements Factory<SubscriptionHistoryViewModel> {
  private final Provider<Context> provider;

  public SubscriptionHistoryViewModelFactory(Provider<Context> provider) {
    this.provider = provider;
  }

  public static SubscriptionHistoryViewModelFactory create(Provider<Context> provider) {
    return new SubscriptionHistoryViewModelFactory(provider);
  }

  /**
   * Builds the view model from a Context the caller already holds.
   */
  public static SubscriptionHistoryViewModel newInstance(Context context) {
    return new SubscriptionHistoryViewModel(context);
  }

  @Override
  public SubscriptionHistoryViewModel get() {
    return newInstance(provider.get());
  }
}
