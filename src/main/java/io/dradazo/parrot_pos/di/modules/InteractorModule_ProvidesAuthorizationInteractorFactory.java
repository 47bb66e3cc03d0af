/*
 * Builds an AuthorizationInteractor for the Dagger component from a POSConfigManager and a
 * UserRepository by delegating to InteractorModule.providesAuthorizationInteractor. The providers
 * are stored at construction. get() resolves them and hands the values to the static helper, which
 * calls the module and turns a null result into an error.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.repositories.UserRepository;
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor;
import io.dradazo.parrot_pos.managers.POSConfigManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InteractorModule_ProvidesAuthorizationInteractorFactory implements Factory<AuthorizationInteractor> {
  private final InteractorModule module;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public InteractorModule_ProvidesAuthorizationInteractorFactory(InteractorModule module,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AuthorizationInteractor get() {
    // The config manager is resolved before the user repository, and if either provider throws,
    // the module method is not reached. Each call repeats the whole resolution and asks the module
    // again.
    return providesAuthorizationInteractor(module, posConfigManagerProvider.get(), userRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesAuthorizationInteractorFactory create(
      InteractorModule module, Provider<POSConfigManager> posConfigManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new InteractorModule_ProvidesAuthorizationInteractorFactory(module, posConfigManagerProvider, userRepositoryProvider);
  }

  // Lets callers skip the providers and pass ready instances. The return is never null because
  // checkNotNullFromProvides throws NullPointerException otherwise.
  public static AuthorizationInteractor providesAuthorizationInteractor(InteractorModule instance,
      POSConfigManager posConfigManager, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesAuthorizationInteractor(posConfigManager, userRepository));
  }
}
