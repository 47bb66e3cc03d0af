/*
 * Creates an OrderRetentionService through RepositoryModule.provideOrderRetentionService, passing
 * it a ResourceConverter. get() fetches the converter from its provider and hands it, with the
 * module, to the static provideOrderRetentionService, which throws if the module produces null.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.parrot_pos.domain.orderretention.OrderRetentionService;

/**
 * The singleton scope is metadata only; this factory creates a new service through the module each
 * time get() runs.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideOrderRetentionServiceFactory implements Factory<OrderRetentionService> {
  private final RepositoryModule module;

  private final Provider<ResourceConverter> resourceConverterProvider;

  public RepositoryModule_ProvideOrderRetentionServiceFactory(RepositoryModule module,
      Provider<ResourceConverter> resourceConverterProvider) {
    this.module = module;
    this.resourceConverterProvider = resourceConverterProvider;
  }

  @Override
  public OrderRetentionService get() {
    return provideOrderRetentionService(module, resourceConverterProvider.get());
  }

  public static RepositoryModule_ProvideOrderRetentionServiceFactory create(RepositoryModule module,
      Provider<ResourceConverter> resourceConverterProvider) {
    return new RepositoryModule_ProvideOrderRetentionServiceFactory(module, resourceConverterProvider);
  }

  public static OrderRetentionService provideOrderRetentionService(RepositoryModule instance,
      ResourceConverter resourceConverter) {
    // A null result triggers a NullPointerException here, so the injected service is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderRetentionService(resourceConverter));
  }
}
