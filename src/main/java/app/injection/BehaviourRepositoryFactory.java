/*
 * Supplies BehaviourRepository by pulling a BehaviourRepositoryImpl from a Provider and passing it
 * through ApplicationBindingsModule.bindBehaviourRepository. The static create and proxy methods
 * let the same binding be used with or without a factory instance.
 */
package app.injection;

import com.ai.pbp.feature.repository.BehaviourRepository;
import com.ai.pbp.feature.repository.BehaviourRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BehaviourRepositoryFactory implements Factory<BehaviourRepository> {
   private final ApplicationBindingsModule module;

   private final Provider<BehaviourRepositoryImpl> provider;

   public BehaviourRepositoryFactory(
      ApplicationBindingsModule module,
      Provider<BehaviourRepositoryImpl> provider
   ) {
      this.module = module;
      this.provider = provider;
   }

   public static BehaviourRepositoryFactory create(
      ApplicationBindingsModule module,
      Provider<BehaviourRepositoryImpl> provider
   ) {
      return new BehaviourRepositoryFactory(module, provider);
   }

   public static BehaviourRepository proxyBindBehaviourRepository(
      ApplicationBindingsModule instance,
      BehaviourRepositoryImpl repositoryImpl
   ) {
      // checkNotNullFromProvides throws if the module returns null, so null never reaches a place
      // that injects BehaviourRepository.
      return (BehaviourRepository) Preconditions.checkNotNullFromProvides((BehaviourRepository) instance.bindBehaviourRepository(repositoryImpl));
   }

   @Override
   public BehaviourRepository get() {
      // Each get() asks the provider again, so whether callers share one object depends on that
      // provider, not on this factory.
      return proxyBindBehaviourRepository(this.module, (BehaviourRepositoryImpl)this.provider.get());
   }
}
