/*
 * Supplies a ProviderApiService to the Dagger component by asking
 * FlavorModule.providesProviderApiService, whose only input is the POSConfigManager. get()
 * resolves that manager and passes it through the static helper, which rejects a null result.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.pos_services.parrot_api.ProviderApiService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlavorModule_ProvidesProviderApiServiceFactory implements Factory<ProviderApiService> {
  private final FlavorModule module;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  public FlavorModule_ProvidesProviderApiServiceFactory(FlavorModule module,
      Provider<POSConfigManager> posConfigManagerProvider) {
    this.module = module;
    this.posConfigManagerProvider = posConfigManagerProvider;
  }

  @Override
  public ProviderApiService get() {
    // Nothing is cached. Each call resolves the config manager again and asks the module for a
    // service.
    return providesProviderApiService(module, posConfigManagerProvider.get());
  }

  public static FlavorModule_ProvidesProviderApiServiceFactory create(FlavorModule module,
      Provider<POSConfigManager> posConfigManagerProvider) {
    return new FlavorModule_ProvidesProviderApiServiceFactory(module, posConfigManagerProvider);
  }

  // Direct entry point for a caller that already holds a POSConfigManager.
  public static ProviderApiService providesProviderApiService(FlavorModule instance,
      POSConfigManager posConfigManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesProviderApiService(posConfigManager));
  }
}
