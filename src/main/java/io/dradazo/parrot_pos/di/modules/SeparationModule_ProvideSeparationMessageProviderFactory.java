/*
 * Supplies the SeparationMessageProvider used by the separation use cases. get() resolves a
 * ResourceConverter and hands it to SeparationModule.INSTANCE, then rejects a null result. The
 * binding is Singleton-scoped, yet each get() here still runs the module method again, so any
 * single-instance behaviour has to come from whoever holds the factory.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.parrot_pos.domain.separation.SeparationMessageProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SeparationModule_ProvideSeparationMessageProviderFactory implements Factory<SeparationMessageProvider> {
  private final Provider<ResourceConverter> resourceConverterProvider;

  public SeparationModule_ProvideSeparationMessageProviderFactory(
      Provider<ResourceConverter> resourceConverterProvider) {
    this.resourceConverterProvider = resourceConverterProvider;
  }

  @Override
  public SeparationMessageProvider get() {
    // The ResourceConverter is looked up on each call rather than stored, so this factory holds
    // only the provider.
    return provideSeparationMessageProvider(resourceConverterProvider.get());
  }

  public static SeparationModule_ProvideSeparationMessageProviderFactory create(
      Provider<ResourceConverter> resourceConverterProvider) {
    return new SeparationModule_ProvideSeparationMessageProviderFactory(resourceConverterProvider);
  }

  public static SeparationMessageProvider provideSeparationMessageProvider(
      ResourceConverter resourceConverter) {
    // A null result from the module method raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(SeparationModule.INSTANCE.provideSeparationMessageProvider(resourceConverter));
  }
}
