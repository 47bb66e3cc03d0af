/*
 * Builds a PermissionRepository by passing a PermissionDao to
 * RepositoryModule.providePermissionRepository. get() resolves the DAO from its provider on each
 * call and routes it, with the stored module, through the static providePermissionRepository,
 * which rejects a null result.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.data.repositories.PermissionRepository;
import io.dradazo.parrot_pos.database.dao.PermissionDao;

/**
 * Scope and qualifier annotations only describe the binding. No repository is cached by this
 * factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidePermissionRepositoryFactory implements Factory<PermissionRepository> {
  private final RepositoryModule module;

  private final Provider<PermissionDao> permissionDaoProvider;

  public RepositoryModule_ProvidePermissionRepositoryFactory(RepositoryModule module,
      Provider<PermissionDao> permissionDaoProvider) {
    this.module = module;
    this.permissionDaoProvider = permissionDaoProvider;
  }

  @Override
  public PermissionRepository get() {
    return providePermissionRepository(module, permissionDaoProvider.get());
  }

  public static RepositoryModule_ProvidePermissionRepositoryFactory create(RepositoryModule module,
      Provider<PermissionDao> permissionDaoProvider) {
    return new RepositoryModule_ProvidePermissionRepositoryFactory(module, permissionDaoProvider);
  }

  public static PermissionRepository providePermissionRepository(RepositoryModule instance,
      PermissionDao permissionDao) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionRepository(permissionDao));
  }
}
