/*
 * Turns DataSourceModule.provideOrderPaymentDataSource into a Dagger Factory for
 * OrderPaymentDataSource, obtaining the OrderPaymentDao only when get is called. The static
 * provide method holds the actual call and the null check, so get and any direct caller share one
 * path.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.OrderPaymentDao;
import io.dradazo.parrot_pos.domain.datasource.local.OrderPaymentDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideOrderPaymentDataSourceFactory implements Factory<OrderPaymentDataSource> {
  private final DataSourceModule module;

  private final Provider<OrderPaymentDao> orderPaymentDaoProvider;

  public DataSourceModule_ProvideOrderPaymentDataSourceFactory(DataSourceModule module,
      Provider<OrderPaymentDao> orderPaymentDaoProvider) {
    this.module = module;
    this.orderPaymentDaoProvider = orderPaymentDaoProvider;
  }

  @Override
  public OrderPaymentDataSource get() {
    // Every call fetches a DAO and invokes the module again; nothing is remembered between calls.
    return provideOrderPaymentDataSource(module, orderPaymentDaoProvider.get());
  }

  public static DataSourceModule_ProvideOrderPaymentDataSourceFactory create(DataSourceModule module,
      Provider<OrderPaymentDao> orderPaymentDaoProvider) {
    return new DataSourceModule_ProvideOrderPaymentDataSourceFactory(module, orderPaymentDaoProvider);
  }

  public static OrderPaymentDataSource provideOrderPaymentDataSource(DataSourceModule instance,
      OrderPaymentDao orderPaymentDao) {
    // checkNotNullFromProvides throws if the module returns null, instead of letting a null reach
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderPaymentDataSource(orderPaymentDao));
  }
}
