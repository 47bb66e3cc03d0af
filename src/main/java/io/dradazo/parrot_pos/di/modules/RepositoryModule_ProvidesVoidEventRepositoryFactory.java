/*
 * Produces a VoidEventRepository from four dependencies: the void event DAO, the shared order
 * repository, the permission repository and the date manager. The factory stores the
 * RepositoryModule and the four providers when it is constructed. get() resolves them in that
 * order and passes them through the static helper to the module's providesVoidEventRepository. The
 * helper refuses a null result.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.DateManager;
import io.dradazo.parrot_pos.data.repositories.PermissionRepository;
import io.dradazo.parrot_pos.database.dao.VoidEventDao;
import io.dradazo.parrot_pos.domain.repositories.OrderSharedRepository;
import io.dradazo.parrot_pos.domain.repositories.VoidEventRepository;

/**
 * Declared Singleton, yet this class caches nothing; whether one repository is reused depends on
 * how the component wraps the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvidesVoidEventRepositoryFactory implements Factory<VoidEventRepository> {
  private final RepositoryModule module;

  // Held unresolved until get(), so creating the factory triggers no DAO or repository creation.
  private final Provider<VoidEventDao> voidEventDaoProvider;

  private final Provider<OrderSharedRepository> orderSharedRepositoryProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<DateManager> dateManagerProvider;

  public RepositoryModule_ProvidesVoidEventRepositoryFactory(RepositoryModule module,
      Provider<VoidEventDao> voidEventDaoProvider,
      Provider<OrderSharedRepository> orderSharedRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<DateManager> dateManagerProvider) {
    this.module = module;
    this.voidEventDaoProvider = voidEventDaoProvider;
    this.orderSharedRepositoryProvider = orderSharedRepositoryProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.dateManagerProvider = dateManagerProvider;
  }

  @Override
  public VoidEventRepository get() {
    // Fetches dependencies left to right, DAO first and date manager last; an exception from one
    // provider stops the rest from being fetched and skips the module call.
    return providesVoidEventRepository(module, voidEventDaoProvider.get(), orderSharedRepositoryProvider.get(), permissionRepositoryProvider.get(), dateManagerProvider.get());
  }

  public static RepositoryModule_ProvidesVoidEventRepositoryFactory create(RepositoryModule module,
      Provider<VoidEventDao> voidEventDaoProvider,
      Provider<OrderSharedRepository> orderSharedRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<DateManager> dateManagerProvider) {
    // Returns a new factory each time; the arguments are stored as given, without checks.
    return new RepositoryModule_ProvidesVoidEventRepositoryFactory(module, voidEventDaoProvider, orderSharedRepositoryProvider, permissionRepositoryProvider, dateManagerProvider);
  }

  public static VoidEventRepository providesVoidEventRepository(RepositoryModule instance,
      VoidEventDao voidEventDao, OrderSharedRepository orderSharedRepository,
      PermissionRepository permissionRepository, DateManager dateManager) {
    // A null return from the module method becomes a NullPointerException here rather than a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.providesVoidEventRepository(voidEventDao, orderSharedRepository, permissionRepository, dateManager));
  }
}
