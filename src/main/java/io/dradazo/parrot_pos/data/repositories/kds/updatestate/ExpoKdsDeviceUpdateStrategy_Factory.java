/*
 * Builds ExpoKdsDeviceUpdateStrategy objects from four dependency providers: the item, command and
 * device DAOs and the date manager. Providers are captured at construction or through create. Each
 * get() resolves them once and calls newInstance, which runs the strategy constructor.
 * ExpoKdsDeviceUpdateStrategy_Factory_Impl wraps this class to provide the strategy's Factory
 * interface.
 */
package io.dradazo.parrot_pos.data.repositories.kds.updatestate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.DateManager;
import io.dradazo.parrot_pos.database.dao.KdsDeviceDao;
import io.dradazo.parrot_pos.database.dao.KdsOrderCommandDao;
import io.dradazo.parrot_pos.database.dao.KdsOrderItemDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ExpoKdsDeviceUpdateStrategy_Factory {
  // Kept as providers so no DAO or manager is obtained until a strategy is requested.
  private final Provider<KdsOrderItemDao> kdsOrderItemDaoProvider;

  private final Provider<KdsOrderCommandDao> kdsOrderCommandDaoProvider;

  private final Provider<KdsDeviceDao> deviceDaoProvider;

  private final Provider<DateManager> dateManagerProvider;

  public ExpoKdsDeviceUpdateStrategy_Factory(Provider<KdsOrderItemDao> kdsOrderItemDaoProvider,
      Provider<KdsOrderCommandDao> kdsOrderCommandDaoProvider,
      Provider<KdsDeviceDao> deviceDaoProvider, Provider<DateManager> dateManagerProvider) {
    this.kdsOrderItemDaoProvider = kdsOrderItemDaoProvider;
    this.kdsOrderCommandDaoProvider = kdsOrderCommandDaoProvider;
    this.deviceDaoProvider = deviceDaoProvider;
    this.dateManagerProvider = dateManagerProvider;
  }

  public static ExpoKdsDeviceUpdateStrategy_Factory create(
      Provider<KdsOrderItemDao> kdsOrderItemDaoProvider,
      Provider<KdsOrderCommandDao> kdsOrderCommandDaoProvider,
      Provider<KdsDeviceDao> deviceDaoProvider, Provider<DateManager> dateManagerProvider) {
    return new ExpoKdsDeviceUpdateStrategy_Factory(kdsOrderItemDaoProvider, kdsOrderCommandDaoProvider, deviceDaoProvider, dateManagerProvider);
  }

  // Parameter order here is item DAO, command DAO, device DAO, date manager.
  // NonExpoKdsDeviceUpdateStrategy_Factory takes the device DAO first, and each factory must
  // follow its own strategy's constructor.
  public static ExpoKdsDeviceUpdateStrategy newInstance(KdsOrderItemDao kdsOrderItemDao,
      KdsOrderCommandDao kdsOrderCommandDao, KdsDeviceDao deviceDao, DateManager dateManager) {
    return new ExpoKdsDeviceUpdateStrategy(kdsOrderItemDao, kdsOrderCommandDao, deviceDao, dateManager);
  }

  // Resolves all four providers on every call and returns a new strategy each time; nothing is
  // cached here.
  public ExpoKdsDeviceUpdateStrategy get() {
    return newInstance(kdsOrderItemDaoProvider.get(), kdsOrderCommandDaoProvider.get(), deviceDaoProvider.get(), dateManagerProvider.get());
  }
}
