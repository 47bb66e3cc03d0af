/*
 * Builds a TimeKeeper by passing a TrueTimeEventListener and a CacheProvider to
 * TrueTimeModule.provideTimeKeeper. get() resolves the listener before the cache provider. The
 * static method then calls the module and rejects a null result with NullPointerException.
 * TimeKeeper is one of the inputs the TrueTime factory asks for.
 */
package io.dradazo.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.truetime.CacheProvider;
import io.dradazo.truetime.TrueTimeEventListener;
import io.dradazo.truetime.time.TimeKeeper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrueTimeModule_ProvideTimeKeeperFactory implements Factory<TimeKeeper> {
  private final TrueTimeModule module;

  private final Provider<TrueTimeEventListener> listenerProvider;

  // Despite its name, this field holds a Provider of CacheProvider; calling get() on it yields the
  // CacheProvider that is passed to the module.
  private final Provider<CacheProvider> cacheProvider;

  public TrueTimeModule_ProvideTimeKeeperFactory(TrueTimeModule module,
      Provider<TrueTimeEventListener> listenerProvider, Provider<CacheProvider> cacheProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public TimeKeeper get() {
    return provideTimeKeeper(module, listenerProvider.get(), cacheProvider.get());
  }

  public static TrueTimeModule_ProvideTimeKeeperFactory create(TrueTimeModule module,
      Provider<TrueTimeEventListener> listenerProvider, Provider<CacheProvider> cacheProvider) {
    return new TrueTimeModule_ProvideTimeKeeperFactory(module, listenerProvider, cacheProvider);
  }

  public static TimeKeeper provideTimeKeeper(TrueTimeModule instance,
      TrueTimeEventListener listener, CacheProvider cacheProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimeKeeper(listener, cacheProvider));
  }
}
