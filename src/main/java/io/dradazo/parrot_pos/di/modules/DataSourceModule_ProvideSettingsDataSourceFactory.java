/*
 * Supplies a SettingsDataSource on demand: get() pulls a POSConfigManager from its provider, hands
 * it to the module's provideSettingsDataSource, and rejects a null result. The static create and
 * provideSettingsDataSource entry points let callers build the factory, or run the provision
 * directly with a config manager already in hand.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.SettingsDataSource;
import io.dradazo.parrot_pos.managers.POSConfigManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideSettingsDataSourceFactory implements Factory<SettingsDataSource> {
  private final DataSourceModule module;

  /**
   * Read on every get() rather than at construction, so building the factory never resolves the
   * config manager.
   */
  private final Provider<POSConfigManager> posConfigManagerProvider;

  public DataSourceModule_ProvideSettingsDataSourceFactory(DataSourceModule module,
      Provider<POSConfigManager> posConfigManagerProvider) {
    this.module = module;
    this.posConfigManagerProvider = posConfigManagerProvider;
  }

  @Override
  public SettingsDataSource get() {
    return provideSettingsDataSource(module, posConfigManagerProvider.get());
  }

  public static DataSourceModule_ProvideSettingsDataSourceFactory create(DataSourceModule module,
      Provider<POSConfigManager> posConfigManagerProvider) {
    return new DataSourceModule_ProvideSettingsDataSourceFactory(module, posConfigManagerProvider);
  }

  public static SettingsDataSource provideSettingsDataSource(DataSourceModule instance,
      POSConfigManager posConfigManager) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null data source.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsDataSource(posConfigManager));
  }
}
