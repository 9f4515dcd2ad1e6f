/*
 * Supplies Context by taking the BaseApp from its Provider and running it through
 * ApplicationBindingsModule.provideContext, rejecting a null result.
 */
package app.injection;

import android.content.Context;

import com.ai.pbp.application.BaseApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextProviderFactory implements Factory<Context> {
    private final ApplicationBindingsModule module;

    private final Provider<BaseApp> provider;

    public ContextProviderFactory(
            ApplicationBindingsModule module,
            Provider<BaseApp> provider
    ) {
        this.module = module;
        this.provider = provider;
    }

    public static ContextProviderFactory create(
            ApplicationBindingsModule module,
            Provider<BaseApp> provider
    ) {
        return new ContextProviderFactory(module, provider);
    }

    public static Context proxyProvideContext(
            ApplicationBindingsModule instance,
            BaseApp application
    ) {
        // This throws rather than returning null, so an injected Context is never null.
        return Preconditions.checkNotNullFromProvides(instance.provideContext(application));
    }

    @Override
    public Context get() {
        // The provider is queried on every get(), and this factory keeps no Context of its own.
        return proxyProvideContext(
                this.module, this.provider.get());
    }
}
