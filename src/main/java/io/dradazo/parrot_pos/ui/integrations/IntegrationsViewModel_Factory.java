/*
 * Builds IntegrationsViewModel instances from six providers in two steps. get() pulls five values
 * in the constructor's order, builds the view model through newInstance, and then sets the
 * authorization interactor through the base authorization view model's injector. create wraps
 * providers without calling them. newInstance constructs only, leaving the interactor unset.
 */
package io.dradazo.parrot_pos.ui.integrations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.core.managers.DateManager;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel_MembersInjector;
import io.dradazo.parrot_pos.domain.repositories.IntegrationsRepository;
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor;
import io.dradazo.parrot_pos.managers.POSConfigManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntegrationsViewModel_Factory implements Factory<IntegrationsViewModel> {
  private final Provider<IntegrationsRepository> integrationsRepositoryProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<DateManager> dateManagerProvider;

  /**
   * Used only for injection after construction, never as a constructor argument.
   */
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  public IntegrationsViewModel_Factory(
      Provider<IntegrationsRepository> integrationsRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    this.integrationsRepositoryProvider = integrationsRepositoryProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.resourceConverterProvider = resourceConverterProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  @Override
  public IntegrationsViewModel get() {
    // Values are drawn on every call in constructor order: repository, config manager, resource
    // converter, logger, date manager. All five types differ, so a swapped argument fails to
    // compile.
    IntegrationsViewModel instance = newInstance(integrationsRepositoryProvider.get(), posConfigManagerProvider.get(), resourceConverterProvider.get(), loggerManagerProvider.get(), dateManagerProvider.get());
    // Must follow construction; skipping it leaves instances from get() without an interactor.
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
    return instance;
  }

  public static IntegrationsViewModel_Factory create(
      Provider<IntegrationsRepository> integrationsRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new IntegrationsViewModel_Factory(integrationsRepositoryProvider, posConfigManagerProvider, resourceConverterProvider, loggerManagerProvider, dateManagerProvider, authorizationInteractorProvider);
  }

  /**
   * Callers using this directly must inject the interactor themselves, for example through
   * IntegrationsViewModel_MembersInjector.
   */
  public static IntegrationsViewModel newInstance(IntegrationsRepository integrationsRepository,
      POSConfigManager posConfigManager, ResourceConverter resourceConverter,
      LoggerManager loggerManager, DateManager dateManager) {
    return new IntegrationsViewModel(integrationsRepository, posConfigManager, resourceConverter, loggerManager, dateManager);
  }
}
