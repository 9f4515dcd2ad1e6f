/*
 * Supplies SummaryProvider by fetching a CoachAvatarRepository from its Provider and passing it
 * through ApplicationBindingsModule.bindSummaryProvider.
 */
package app.injection;

import com.ai.pbp.feature.repository.CoachAvatarRepository;
import com.ai.pbp.feature.repository.SummaryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SummaryProviderFactory implements Factory<SummaryProvider> {
   private final ApplicationBindingsModule module;

   private final Provider<CoachAvatarRepository> provider;

   public SummaryProviderFactory(
      ApplicationBindingsModule module,
      Provider<CoachAvatarRepository> provider
   ) {
      this.module = module;
      this.provider = provider;
   }

   public static SummaryProviderFactory create(
      ApplicationBindingsModule module,
      Provider<CoachAvatarRepository> provider
   ) {
      return new SummaryProviderFactory(module, provider);
   }

   /**
    * The static form lets the binding run with a module instance and a repository already in hand,
    * without creating a factory.
    */
   public static SummaryProvider proxyBindSummaryProvider(
      ApplicationBindingsModule instance,
      CoachAvatarRepository repository
   ) {
      // A null from the module makes checkNotNullFromProvides throw, and the casts only restate
      // the declared types.
      return (SummaryProvider) Preconditions.checkNotNullFromProvides((SummaryProvider) instance.bindSummaryProvider(repository));
   }

   @Override
   public SummaryProvider get() {
      // Nothing is cached here: each call fetches the repository from the provider again and
      // rebinds it.
      return proxyBindSummaryProvider(this.module, (CoachAvatarRepository)this.provider.get());
   }
}
