/*
 * Supplies EaterDataSource by combining an EaterDao and an EaterLastOrderDao in
 * DataSourceModule.provideEaterDataSource. Both providers stay unresolved until get(), which asks
 * the EaterDao provider first and the EaterLastOrderDao provider second. It then hands both to the
 * module through the static helper, which rejects a null result.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.EaterDao;
import io.dradazo.parrot_pos.database.dao.EaterLastOrderDao;
import io.dradazo.parrot_pos.domain.datasource.local.EaterDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideEaterDataSourceFactory implements Factory<EaterDataSource> {
  private final DataSourceModule module;

  private final Provider<EaterDao> eaterDaoProvider;

  private final Provider<EaterLastOrderDao> eaterLastOrderDaoProvider;

  public DataSourceModule_ProvideEaterDataSourceFactory(DataSourceModule module,
      Provider<EaterDao> eaterDaoProvider, Provider<EaterLastOrderDao> eaterLastOrderDaoProvider) {
    this.module = module;
    this.eaterDaoProvider = eaterDaoProvider;
    this.eaterLastOrderDaoProvider = eaterLastOrderDaoProvider;
  }

  @Override
  public EaterDataSource get() {
    // Because the two DAO types differ, passing them in the wrong order would not compile. Each
    // call produces a new data source, as nothing is cached here.
    return provideEaterDataSource(module, eaterDaoProvider.get(), eaterLastOrderDaoProvider.get());
  }

  public static DataSourceModule_ProvideEaterDataSourceFactory create(DataSourceModule module,
      Provider<EaterDao> eaterDaoProvider, Provider<EaterLastOrderDao> eaterLastOrderDaoProvider) {
    return new DataSourceModule_ProvideEaterDataSourceFactory(module, eaterDaoProvider, eaterLastOrderDaoProvider);
  }

  public static EaterDataSource provideEaterDataSource(DataSourceModule instance,
      EaterDao eaterDao, EaterLastOrderDao eaterLastOrderDao) {
    // A null return from the module method throws a NullPointerException here instead of being
    // handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideEaterDataSource(eaterDao, eaterLastOrderDao));
  }
}
