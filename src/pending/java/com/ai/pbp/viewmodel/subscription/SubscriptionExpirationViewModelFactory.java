package com.ai.pbp.viewmodel.subscription;

import android.content.Context;

import dagger.internal.d_2;

import e.a.a;

/**
 * Every get() resolves the context from the provider and builds a new
 * SubscriptionExpirationViewModel.
 */
public final class SubscriptionExpirationViewModelFactory implements d_2<SubscriptionExpirationViewModel> {
  private final a<Context> provider;

  public SubscriptionExpirationViewModelFactory(a<Context> provider) {
    this.provider = provider;
  }

  public static SubscriptionExpirationViewModelFactory create(a<Context> provider) {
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
