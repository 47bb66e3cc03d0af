/*
 * Creates UserViewModel instances in two steps. First it calls the constructor with six
 * dependencies; then it sets the authorization interactor through
 * BaseAuthorizationViewModel_MembersInjector. get() asks every provider for a value on each call,
 * so sharing depends on how the component scopes them. create wires the seven providers in.
 * newInstance performs only the constructor step.
 */
package io.dradazo.parrot_pos.ui.fingerprint.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel_MembersInjector;
import io.dradazo.parrot_pos.domain.repositories.UserFingerprintRepository;
import io.dradazo.parrot_pos.domain.repositories.UserRepository;
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor;
import io.dradazo.parrot_pos.managers.FingerprintManager;
import io.dradazo.parrot_pos.managers.POSConfigManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserViewModel_Factory implements Factory<UserViewModel> {
  // Six of these providers feed the constructor. authorizationInteractorProvider is used only for
  // the injection that follows construction.
  private final Provider<FingerprintManager> fingerprintManagerProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserFingerprintRepository> userFingerprintRepositoryProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  public UserViewModel_Factory(Provider<FingerprintManager> fingerprintManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserFingerprintRepository> userFingerprintRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    this.fingerprintManagerProvider = fingerprintManagerProvider;
    this.resourceConverterProvider = resourceConverterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userFingerprintRepositoryProvider = userFingerprintRepositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  @Override
  public UserViewModel get() {
    // Arguments are resolved in constructor parameter order: fingerprint manager, resource
    // converter, user repository, user fingerprint repository, logger, config manager. A change to
    // the constructor signature must be mirrored here and in newInstance.
    UserViewModel instance = newInstance(fingerprintManagerProvider.get(), resourceConverterProvider.get(), userRepositoryProvider.get(), userFingerprintRepositoryProvider.get(), loggerManagerProvider.get(), posConfigManagerProvider.get());
    // The interactor is set only after the constructor returns. Code that runs inside the
    // constructor cannot use it; it is available once get() returns the instance.
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
    return instance;
  }

  // Static entry point that takes the same seven providers as the constructor, in the same order.
  public static UserViewModel_Factory create(
      Provider<FingerprintManager> fingerprintManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserFingerprintRepository> userFingerprintRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new UserViewModel_Factory(fingerprintManagerProvider, resourceConverterProvider, userRepositoryProvider, userFingerprintRepositoryProvider, loggerManagerProvider, posConfigManagerProvider, authorizationInteractorProvider);
  }

  // Instances built this way have no authorization interactor. A caller using this method directly
  // has to inject it separately, for example with UserViewModel_MembersInjector.
  public static UserViewModel newInstance(FingerprintManager fingerprintManager,
      ResourceConverter resourceConverter, UserRepository userRepository,
      UserFingerprintRepository userFingerprintRepository, LoggerManager loggerManager,
      POSConfigManager posConfigManager) {
    return new UserViewModel(fingerprintManager, resourceConverter, userRepository, userFingerprintRepository, loggerManager, posConfigManager);
  }
}
