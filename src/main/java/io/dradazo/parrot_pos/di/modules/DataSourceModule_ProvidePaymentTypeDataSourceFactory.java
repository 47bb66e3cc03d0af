/*
 * Exposes DataSourceModule.providePaymentTypeDataSource as a Dagger Factory, feeding it a
 * PaymentTypeNameDao from the catalogs DAO package. The class only stores the module and the
 * provider. The data source is made when get is called, through the static provide method that
 * also checks the result.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.catalogs.PaymentTypeNameDao;
import io.dradazo.parrot_pos.domain.datasource.local.PaymentTypeDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvidePaymentTypeDataSourceFactory implements Factory<PaymentTypeDataSource> {
  private final DataSourceModule module;

  /**
   * Resolved on each get call, never in the constructor or in create.
   */
  private final Provider<PaymentTypeNameDao> paymentTypeNameDaoProvider;

  public DataSourceModule_ProvidePaymentTypeDataSourceFactory(DataSourceModule module,
      Provider<PaymentTypeNameDao> paymentTypeNameDaoProvider) {
    this.module = module;
    this.paymentTypeNameDaoProvider = paymentTypeNameDaoProvider;
  }

  @Override
  public PaymentTypeDataSource get() {
    // Makes a fresh module call per invocation; repeated calls do not return a value remembered by
    // this class.
    return providePaymentTypeDataSource(module, paymentTypeNameDaoProvider.get());
  }

  public static DataSourceModule_ProvidePaymentTypeDataSourceFactory create(
      DataSourceModule module, Provider<PaymentTypeNameDao> paymentTypeNameDaoProvider) {
    return new DataSourceModule_ProvidePaymentTypeDataSourceFactory(module, paymentTypeNameDaoProvider);
  }

  public static PaymentTypeDataSource providePaymentTypeDataSource(DataSourceModule instance,
      PaymentTypeNameDao paymentTypeNameDao) {
    // Throws rather than returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentTypeDataSource(paymentTypeNameDao));
  }
}
