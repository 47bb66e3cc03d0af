/*
 * Produces an ItemAvailabilityRepository from a RepositoryModule plus three providers: the remote
 * API service, the network interactor and the feature config. get() resolves the providers in that
 * order and forwards them through the static providersItemAvailabilityRepository to the module
 * method of the same name, which must not return null. The factory stores only the module and the
 * providers, so every get() asks the module for a new result.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.domain.repositories.ItemAvailabilityRepository;
import io.dradazo.pos_services.parrot_api.ParrotApiService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoryModule_ProvidersItemAvailabilityRepositoryFactory implements Factory<ItemAvailabilityRepository> {
  private final RepositoryModule module;

  private final Provider<ParrotApiService> parrotApiServiceProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  // FeatureConfig is resolved on each get(), so the repository receives whatever value the
  // provider yields at that moment, not a value captured at construction.
  private final Provider<FeatureConfig> featureConfigProvider;

  public RepositoryModule_ProvidersItemAvailabilityRepositoryFactory(RepositoryModule module,
      Provider<ParrotApiService> parrotApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    this.module = module;
    this.parrotApiServiceProvider = parrotApiServiceProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public ItemAvailabilityRepository get() {
    return providersItemAvailabilityRepository(module, parrotApiServiceProvider.get(), networkInteractorProvider.get(), featureConfigProvider.get());
  }

  public static RepositoryModule_ProvidersItemAvailabilityRepositoryFactory create(
      RepositoryModule module, Provider<ParrotApiService> parrotApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    // Does nothing beyond calling the constructor with the same arguments.
    return new RepositoryModule_ProvidersItemAvailabilityRepositoryFactory(module, parrotApiServiceProvider, networkInteractorProvider, featureConfigProvider);
  }

  public static ItemAvailabilityRepository providersItemAvailabilityRepository(
      RepositoryModule instance, ParrotApiService parrotApiService,
      NetworkInteractor networkInteractor, FeatureConfig featureConfig) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException rather than
    // pass the null on.
    return Preconditions.checkNotNullFromProvides(instance.providersItemAvailabilityRepository(parrotApiService, networkInteractor, featureConfig));
  }
}
