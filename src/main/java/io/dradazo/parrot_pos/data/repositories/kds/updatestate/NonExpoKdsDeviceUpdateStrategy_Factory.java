/*
 * Builds NonExpoKdsDeviceUpdateStrategy objects from providers for the device, item and command
 * DAOs and the date manager. The providers are stored at construction or through create and
 * resolved only inside get(). get() passes one value from each to newInstance, which invokes the
 * strategy constructor. NonExpoKdsDeviceUpdateStrategy_Factory_Impl adapts this class to the
 * strategy's Factory interface.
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
public final class NonExpoKdsDeviceUpdateStrategy_Factory {
  // The device DAO provider comes first here, matching this strategy's constructor, not the order
  // used by the expo strategy factory.
  private final Provider<KdsDeviceDao> deviceDaoProvider;

  private final Provider<KdsOrderItemDao> kdsOrderItemDaoProvider;

  private final Provider<KdsOrderCommandDao> kdsOrderCommandDaoProvider;

  private final Provider<DateManager> dateManagerProvider;

  public NonExpoKdsDeviceUpdateStrategy_Factory(Provider<KdsDeviceDao> deviceDaoProvider,
      Provider<KdsOrderItemDao> kdsOrderItemDaoProvider,
      Provider<KdsOrderCommandDao> kdsOrderCommandDaoProvider,
      Provider<DateManager> dateManagerProvider) {
    this.deviceDaoProvider = deviceDaoProvider;
    this.kdsOrderItemDaoProvider = kdsOrderItemDaoProvider;
    this.kdsOrderCommandDaoProvider = kdsOrderCommandDaoProvider;
    this.dateManagerProvider = dateManagerProvider;
  }

  public static NonExpoKdsDeviceUpdateStrategy_Factory create(
      Provider<KdsDeviceDao> deviceDaoProvider,
      Provider<KdsOrderItemDao> kdsOrderItemDaoProvider,
      Provider<KdsOrderCommandDao> kdsOrderCommandDaoProvider,
      Provider<DateManager> dateManagerProvider) {
    return new NonExpoKdsDeviceUpdateStrategy_Factory(deviceDaoProvider, kdsOrderItemDaoProvider, kdsOrderCommandDaoProvider, dateManagerProvider);
  }

  // Values go to the constructor in exactly this order: device DAO, item DAO, command DAO, date
  // manager. Any change to the strategy's constructor must be reflected here and in get().
  public static NonExpoKdsDeviceUpdateStrategy newInstance(KdsDeviceDao deviceDao,
      KdsOrderItemDao kdsOrderItemDao, KdsOrderCommandDao kdsOrderCommandDao,
      DateManager dateManager) {
    return new NonExpoKdsDeviceUpdateStrategy(deviceDao, kdsOrderItemDao, kdsOrderCommandDao, dateManager);
  }

  // Every call resolves the four providers once and constructs a new strategy; whether the DAOs
  // are shared across strategies depends on the providers' scope.
  public NonExpoKdsDeviceUpdateStrategy get() {
    return newInstance(deviceDaoProvider.get(), kdsOrderItemDaoProvider.get(), kdsOrderCommandDaoProvider.get(), dateManagerProvider.get());
  }
}
