/*
 * Creates LoginViewModel instances through Dagger's Factory interface from nine stored providers.
 * Each get() asks every provider once and passes the results to newInstance, which calls the view
 * model constructor. create() wraps a set of providers in a new factory, and newInstance builds a
 * view model from values already in hand. The nine parameters appear in the same order in the
 * constructor, create, and newInstance, so adding or removing a dependency means changing all
 * three and the view model constructor together.
 */
package io.dradazo.parrot_pos.ui.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.auth.managers.UserManager;
import io.dradazo.auth.repositories.AuthRepository;
import io.dradazo.core.ResourceConverter;
import io.dradazo.parrot_pos.domain.repositories.FirebaseRepository;
import io.dradazo.parrot_pos.domain.usecases.onboarding.SaveAvailableStoresUseCase;
import io.dradazo.parrot_pos.managers.QuararaManager;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.version_update.repositories.VersionUpdateRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * The providers are final and assigned once; the factory holds no other state, so one instance
   * can serve many get() calls.
   */
  private final Provider<AnalyticsManager> trackingProvider;

  private final Provider<QuararaManager> quararaProvider;

  private final Provider<VersionUpdateRepository> versionUpdateRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<SaveAvailableStoresUseCase> saveAvailableStoresUseCaseProvider;

  public LoginViewModel_Factory(Provider<AnalyticsManager> trackingProvider,
      Provider<QuararaManager> quararaProvider,
      Provider<VersionUpdateRepository> versionUpdateRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<SaveAvailableStoresUseCase> saveAvailableStoresUseCaseProvider) {
    this.trackingProvider = trackingProvider;
    this.quararaProvider = quararaProvider;
    this.versionUpdateRepositoryProvider = versionUpdateRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.resourceConverterProvider = resourceConverterProvider;
    this.userManagerProvider = userManagerProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.saveAvailableStoresUseCaseProvider = saveAvailableStoresUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call builds a new view model; whether the dependencies are shared between those view
    // models depends on how each provider is scoped, not on this class.
    return newInstance(trackingProvider.get(), quararaProvider.get(), versionUpdateRepositoryProvider.get(), authRepositoryProvider.get(), resourceConverterProvider.get(), userManagerProvider.get(), posConfigManagerProvider.get(), firebaseRepositoryProvider.get(), saveAvailableStoresUseCaseProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<AnalyticsManager> trackingProvider,
      Provider<QuararaManager> quararaProvider,
      Provider<VersionUpdateRepository> versionUpdateRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<SaveAvailableStoresUseCase> saveAvailableStoresUseCaseProvider) {
    return new LoginViewModel_Factory(trackingProvider, quararaProvider, versionUpdateRepositoryProvider, authRepositoryProvider, resourceConverterProvider, userManagerProvider, posConfigManagerProvider, firebaseRepositoryProvider, saveAvailableStoresUseCaseProvider);
  }

  public static LoginViewModel newInstance(AnalyticsManager tracking, QuararaManager quarara,
      VersionUpdateRepository versionUpdateRepository, AuthRepository authRepository,
      ResourceConverter resourceConverter, UserManager userManager,
      POSConfigManager posConfigManager, FirebaseRepository firebaseRepository,
      SaveAvailableStoresUseCase saveAvailableStoresUseCase) {
    // The argument order must match the LoginViewModel constructor's parameter order.
    return new LoginViewModel(tracking, quarara, versionUpdateRepository, authRepository, resourceConverter, userManager, posConfigManager, firebaseRepository, saveAvailableStoresUseCase);
  }
}
