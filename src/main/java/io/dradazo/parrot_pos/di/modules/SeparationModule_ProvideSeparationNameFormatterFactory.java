/*
 * Supplies the SeparationNameFormatter that the SeparationManager factory takes as input. get()
 * resolves a ResourceConverter and passes it to SeparationModule.INSTANCE, null-checking what
 * comes back. The binding is Singleton-scoped, but this class does no caching: every get() call
 * builds through the module method again.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.parrot_pos.domain.separation.SeparationNameFormatter;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SeparationModule_ProvideSeparationNameFormatterFactory implements Factory<SeparationNameFormatter> {
  private final Provider<ResourceConverter> resourceConverterProvider;

  public SeparationModule_ProvideSeparationNameFormatterFactory(
      Provider<ResourceConverter> resourceConverterProvider) {
    // Only the provider is kept, so the ResourceConverter binding must be available when get()
    // runs, not when the factory is built.
    this.resourceConverterProvider = resourceConverterProvider;
  }

  @Override
  public SeparationNameFormatter get() {
    return provideSeparationNameFormatter(resourceConverterProvider.get());
  }

  public static SeparationModule_ProvideSeparationNameFormatterFactory create(
      Provider<ResourceConverter> resourceConverterProvider) {
    return new SeparationModule_ProvideSeparationNameFormatterFactory(resourceConverterProvider);
  }

  public static SeparationNameFormatter provideSeparationNameFormatter(
      ResourceConverter resourceConverter) {
    // checkNotNullFromProvides converts a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SeparationModule.INSTANCE.provideSeparationNameFormatter(resourceConverter));
  }
}
