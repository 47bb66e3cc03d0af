/*
 * Supplies a ResourceConverter built by CoreModule.providesResourceConverter from a Context taken
 * from contextProvider. Each get() fetches the Context and calls the module anew, and a null
 * module result causes a NullPointerException.
 */
package io.dradazo.core.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;

/**
 * No qualifier is listed, so the Context input is the unqualified binding, and Singleton appears
 * only as metadata.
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
public final class CoreModule_ProvidesResourceConverterFactory implements Factory<ResourceConverter> {
  private final CoreModule module;

  private final Provider<Context> contextProvider;

  public CoreModule_ProvidesResourceConverterFactory(CoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceConverter get() {
    return providesResourceConverter(module, contextProvider.get());
  }

  public static CoreModule_ProvidesResourceConverterFactory create(CoreModule module,
      Provider<Context> contextProvider) {
    return new CoreModule_ProvidesResourceConverterFactory(module, contextProvider);
  }

  // Static entry point that skips the provider and applies the same null check.
  public static ResourceConverter providesResourceConverter(CoreModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesResourceConverter(context));
  }
}
