package com.ai.pbp.viewmodel.subscription;

import android.content.Context;

import dagger.internal.d_2;

import e.a.a;

/**
 * Every get() resolves the context from the provider and builds a new
 * SubscriptionHistoryViewModel.
 */
public final class SubscriptionHistoryViewModelFactory implements d_2<SubscriptionHistoryViewModel> {
  private final a<Context> provider;

  public SubscriptionHistoryViewModelFactory(a<Context> provider) {
    this.provider = provider;
  }

  public static SubscriptionHistoryViewModelFactory create(a<Context> provider) {
    return new SubscriptionHistoryViewModelFactory(provider);
  }

  public static SubscriptionHistoryViewModel newInstance(Context context) {
    return new SubscriptionHistoryViewModel(context);
  }

  @Override
  public SubscriptionHistoryViewModel get() {
    return newInstance(provider.get());
  }
}
