/*
 * Builds a PayDeviceQuickPaymentDao on demand for dependency injection. The constructor only
 * stores its two inputs; each get() resolves the AppDatabase and routes through the static
 * providePayDeviceQuickPaymentDao, which delegates to RoomModule and enforces a non-null result.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.PayDeviceQuickPaymentDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvidePayDeviceQuickPaymentDaoFactory implements Factory<PayDeviceQuickPaymentDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidePayDeviceQuickPaymentDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Calls appDatabaseProvider.get() anew each time, so the database binding's own scoping decides
   * whether the same database comes back.
   */
  @Override
  public PayDeviceQuickPaymentDao get() {
    return providePayDeviceQuickPaymentDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidePayDeviceQuickPaymentDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidePayDeviceQuickPaymentDaoFactory(module, appDatabaseProvider);
  }

  public static PayDeviceQuickPaymentDao providePayDeviceQuickPaymentDao(RoomModule instance, AppDatabase appDatabase) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePayDeviceQuickPaymentDao(appDatabase));
  }
}
