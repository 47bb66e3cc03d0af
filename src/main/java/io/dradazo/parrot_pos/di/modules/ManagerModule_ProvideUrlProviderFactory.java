/*
 * Supplies a UrlProvider by calling ManagerModule.provideUrlProvider, which takes no dependencies.
 * The result is checked so that null is never returned.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.local_comm.UrlProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideUrlProviderFactory implements Factory<UrlProvider> {
  private final ManagerModule module;

  public ManagerModule_ProvideUrlProviderFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public UrlProvider get() {
    // Each call goes straight to the module and stores nothing, so the Singleton scope recorded
    // above is not kept by this class.
    return provideUrlProvider(module);
  }

  public static ManagerModule_ProvideUrlProviderFactory create(ManagerModule module) {
    return new ManagerModule_ProvideUrlProviderFactory(module);
  }

  public static UrlProvider provideUrlProvider(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUrlProvider());
  }
}
