/*
 * Lets Dagger build AuthorizationInteractorImpl from a POSConfigManager and a UserRepository. The
 * factory keeps one Provider per dependency. Each get() call pulls a value from both providers and
 * passes them to newInstance(), which calls the constructor. No scope is declared, so the factory
 * itself caches nothing.
 */
package io.dradazo.parrot_pos.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.repositories.UserRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthorizationInteractorImpl_Factory implements Factory<AuthorizationInteractorImpl> {
  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AuthorizationInteractorImpl_Factory(
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AuthorizationInteractorImpl get() {
    // Both providers are queried on every call, config manager first, so each interactor receives
    // whatever those providers return at that moment.
    return newInstance(posConfigManagerProvider.get(), userRepositoryProvider.get());
  }

  public static AuthorizationInteractorImpl_Factory create(
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AuthorizationInteractorImpl_Factory(posConfigManagerProvider, userRepositoryProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both dependencies; the
   * argument order matches the constructor.
   */
  public static AuthorizationInteractorImpl newInstance(POSConfigManager posConfigManager,
      UserRepository userRepository) {
    return new AuthorizationInteractorImpl(posConfigManager, userRepository);
  }
}
