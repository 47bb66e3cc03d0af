/*
 * Supplies a CacheProvider from TrueTimeModule.provideCacheProvider and needs only the module. The
 * same CacheProvider type is an input of the TimeKeeper factory. A null result from the module
 * raises NullPointerException.
 */
package io.dradazo.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.truetime.CacheProvider;

/**
 * Singleton is scope metadata only here; the factory itself calls the module on each get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrueTimeModule_ProvideCacheProviderFactory implements Factory<CacheProvider> {
  private final TrueTimeModule module;

  public TrueTimeModule_ProvideCacheProviderFactory(TrueTimeModule module) {
    this.module = module;
  }

  @Override
  public CacheProvider get() {
    return provideCacheProvider(module);
  }

  public static TrueTimeModule_ProvideCacheProviderFactory create(TrueTimeModule module) {
    return new TrueTimeModule_ProvideCacheProviderFactory(module);
  }

  public static CacheProvider provideCacheProvider(TrueTimeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheProvider());
  }
}
