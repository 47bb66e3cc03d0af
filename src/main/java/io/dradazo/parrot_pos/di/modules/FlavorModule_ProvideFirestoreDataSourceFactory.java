/*
 * Adapts FlavorModule.provideFirestoreDataSource to Dagger's Factory interface so the component
 * can build a FirestoreDataSource on request. The constructor or create() stores the module and
 * six dependency providers. get() resolves each provider and hands the values to the static
 * provideFirestoreDataSource, which calls the module and rejects a null result. The annotations
 * record a Singleton scope and no qualifier for this binding.
 */
package io.dradazo.parrot_pos.di.modules;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.pos_services.sync.SyncApiService;

/**
 * The Singleton scope is only recorded here, because nothing in this class caches. Whether one
 * instance is shared depends on how the component wraps the factory.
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
public final class FlavorModule_ProvideFirestoreDataSourceFactory implements Factory<FirestoreDataSource> {
  // Module whose provideFirestoreDataSource does the actual construction. It is not null-checked
  // here, so a null module fails with NullPointerException on the first get().
  private final FlavorModule module;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<SyncApiService> syncApiServiceProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  public FlavorModule_ProvideFirestoreDataSourceFactory(FlavorModule module,
      Provider<FirebaseFirestore> firestoreProvider, Provider<SyncApiService> syncApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<FeatureConfig> featureConfigProvider) {
    this.module = module;
    this.firestoreProvider = firestoreProvider;
    this.syncApiServiceProvider = syncApiServiceProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public FirestoreDataSource get() {
    // Java evaluates the arguments left to right, so the providers are resolved in parameter
    // order. If one throws, the later ones are not called and the module method never runs. Every
    // call fetches fresh values from the providers and calls the module method again.
    return provideFirestoreDataSource(module, firestoreProvider.get(), syncApiServiceProvider.get(), networkInteractorProvider.get(), posConfigManagerProvider.get(), loggerManagerProvider.get(), featureConfigProvider.get());
  }

  // Static equivalent of the constructor, giving the component a factory without calling new
  // directly.
  public static FlavorModule_ProvideFirestoreDataSourceFactory create(FlavorModule module,
      Provider<FirebaseFirestore> firestoreProvider, Provider<SyncApiService> syncApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<FeatureConfig> featureConfigProvider) {
    return new FlavorModule_ProvideFirestoreDataSourceFactory(module, firestoreProvider, syncApiServiceProvider, networkInteractorProvider, posConfigManagerProvider, loggerManagerProvider, featureConfigProvider);
  }

  // Can be called directly with dependencies that are already resolved, bypassing the providers.
  // checkNotNullFromProvides throws NullPointerException when the module returns null, so callers
  // never receive null.
  public static FirestoreDataSource provideFirestoreDataSource(FlavorModule instance,
      FirebaseFirestore firestore, SyncApiService syncApiService,
      NetworkInteractor networkInteractor, POSConfigManager posConfigManager,
      LoggerManager loggerManager, FeatureConfig featureConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirestoreDataSource(firestore, syncApiService, networkInteractor, posConfigManager, loggerManager, featureConfig));
  }
}
