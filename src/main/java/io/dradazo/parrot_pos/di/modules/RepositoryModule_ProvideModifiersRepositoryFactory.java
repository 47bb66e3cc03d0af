/*
 * Provides a ModifiersRepository by calling RepositoryModule.provideModifiersRepository with a
 * NetworkInteractor, a ParrotLocalApiService and a ModifierGroupDao. The constructor only records
 * the module and three providers. get() pulls the three values at request time in parameter order
 * and sends them through the static provideModifiersRepository, whose null check guarantees a
 * non-null repository.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.local_comm.services.ParrotLocalApiService;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.database.dao.menus.ModifierGroupDao;
import io.dradazo.parrot_pos.domain.repositories.ModifiersRepository;

/**
 * These annotations carry scope and qualifier information for the binding. The factory keeps no
 * instance between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideModifiersRepositoryFactory implements Factory<ModifiersRepository> {
  private final RepositoryModule module;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<ParrotLocalApiService> parrotLocalApiServiceProvider;

  private final Provider<ModifierGroupDao> modifierGroupDaoProvider;

  public RepositoryModule_ProvideModifiersRepositoryFactory(RepositoryModule module,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<ModifierGroupDao> modifierGroupDaoProvider) {
    this.module = module;
    this.networkInteractorProvider = networkInteractorProvider;
    this.parrotLocalApiServiceProvider = parrotLocalApiServiceProvider;
    this.modifierGroupDaoProvider = modifierGroupDaoProvider;
  }

  @Override
  public ModifiersRepository get() {
    // Each call queries all three providers again, so the module method always receives current
    // values from the graph.
    return provideModifiersRepository(module, networkInteractorProvider.get(), parrotLocalApiServiceProvider.get(), modifierGroupDaoProvider.get());
  }

  public static RepositoryModule_ProvideModifiersRepositoryFactory create(RepositoryModule module,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<ModifierGroupDao> modifierGroupDaoProvider) {
    return new RepositoryModule_ProvideModifiersRepositoryFactory(module, networkInteractorProvider, parrotLocalApiServiceProvider, modifierGroupDaoProvider);
  }

  /**
   * Static form that accepts already-resolved dependencies. It lets the repository be built
   * without Provider wrappers.
   */
  public static ModifiersRepository provideModifiersRepository(RepositoryModule instance,
      NetworkInteractor networkInteractor, ParrotLocalApiService parrotLocalApiService,
      ModifierGroupDao modifierGroupDao) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideModifiersRepository(networkInteractor, parrotLocalApiService, modifierGroupDao));
  }
}
