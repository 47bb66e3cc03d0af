/*
 * Supplies OrderNotificationRepository objects for dependency injection by holding a
 * RepositoryModule with providers for an OrderNotificationStatusDao and a DateManager. get()
 * resolves both and passes them to the module's providesOrderNotificationStatusRepository through
 * a static helper that rejects null. Nothing is cached, so each get() reaches the module method
 * again, despite the Singleton scope metadata.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.DateManager;
import io.dradazo.parrot_pos.database.dao.OrderNotificationStatusDao;
import io.dradazo.parrot_pos.domain.repositories.OrderNotificationRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvidesOrderNotificationStatusRepositoryFactory implements Factory<OrderNotificationRepository> {
  private final RepositoryModule module;

  private final Provider<OrderNotificationStatusDao> orderNotificationStatusDaoProvider;

  private final Provider<DateManager> dateManagerProvider;

  public RepositoryModule_ProvidesOrderNotificationStatusRepositoryFactory(RepositoryModule module,
      Provider<OrderNotificationStatusDao> orderNotificationStatusDaoProvider,
      Provider<DateManager> dateManagerProvider) {
    this.module = module;
    this.orderNotificationStatusDaoProvider = orderNotificationStatusDaoProvider;
    this.dateManagerProvider = dateManagerProvider;
  }

  @Override
  public OrderNotificationRepository get() {
    // The DAO provider is asked before the DateManager provider because of left-to-right argument
    // evaluation. If either throws, the module method is not called.
    return providesOrderNotificationStatusRepository(module, orderNotificationStatusDaoProvider.get(), dateManagerProvider.get());
  }

  public static RepositoryModule_ProvidesOrderNotificationStatusRepositoryFactory create(
      RepositoryModule module,
      Provider<OrderNotificationStatusDao> orderNotificationStatusDaoProvider,
      Provider<DateManager> dateManagerProvider) {
    return new RepositoryModule_ProvidesOrderNotificationStatusRepositoryFactory(module, orderNotificationStatusDaoProvider, dateManagerProvider);
  }

  public static OrderNotificationRepository providesOrderNotificationStatusRepository(
      RepositoryModule instance, OrderNotificationStatusDao orderNotificationStatusDao,
      DateManager dateManager) {
    // Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns
    // null and otherwise returns the repository unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesOrderNotificationStatusRepository(orderNotificationStatusDao, dateManager));
  }
}
