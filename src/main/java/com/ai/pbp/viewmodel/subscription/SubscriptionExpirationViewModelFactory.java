/*
 * Dagger Factory that builds a SubscriptionExpirationViewModel from a Provider of Context. Each
 * get() call takes a Context and constructs a new view model, which creates its own
 * SubscriptionRepositoryImpl and reads the day limit.
 */
package com.ai.pbp.viewmodel.subscription;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionExpirationViewModelFactory implements Factory<SubscriptionExpirationViewModel> {
  private final Provider<Context> provider;

  public SubscriptionExpirationViewModelFactory(Provider<Context> provider) {
    this.provider = provider;
  }

  public static SubscriptionExpirationViewModelFactory create(Provider<Context> provider) {
    return new SubscriptionExpirationViewModelFactory(provider);
  }

  public static SubscriptionExpirationViewModel newInstance(Context context) {
    return new SubscriptionExpirationViewModel(context);
  }

  @Override
  public SubscriptionExpirationViewModel get() {
    return newInstance(provider.get());
  }
}
