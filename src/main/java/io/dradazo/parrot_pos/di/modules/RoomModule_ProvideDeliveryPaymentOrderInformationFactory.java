/*
 * Produces a DeliveryPaymentOrderInformationDao by calling
 * RoomModule.provideDeliveryPaymentOrderInformation with the AppDatabase its provider returns. The
 * module method and the static helper are named without the Dao suffix the returned type carries,
 * so searches for this binding need that name. get() resolves the database each time and passes
 * through the null check.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.DeliveryPaymentOrderInformationDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideDeliveryPaymentOrderInformationFactory implements Factory<DeliveryPaymentOrderInformationDao> {
  private final RoomModule module;

  /**
   * Read only inside get(), so building the factory does not request the database.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideDeliveryPaymentOrderInformationFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DeliveryPaymentOrderInformationDao get() {
    return provideDeliveryPaymentOrderInformation(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideDeliveryPaymentOrderInformationFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideDeliveryPaymentOrderInformationFactory(module, appDatabaseProvider);
  }

  public static DeliveryPaymentOrderInformationDao provideDeliveryPaymentOrderInformation(RoomModule instance, AppDatabase appDatabase) {
    // Rejects a null from the module with an exception before it can be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryPaymentOrderInformation(appDatabase));
  }
}
