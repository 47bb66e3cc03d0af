/*
 * Builds AddRewardKeyViewModel from five dependencies: a logger, a resource converter, card reward
 * and catalog repositories, and a coroutine dispatcher bound under the IoDispatcher qualifier. The
 * factory holds one provider per dependency. Each get() pulls a value from every provider and
 * passes them to newInstance, which calls the view model constructor. create is the static entry
 * point for wiring the providers. newInstance can be called directly when the values are already
 * at hand.
 */
package io.dradazo.parrot_pos.ui.fullorder.addrewardkey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.domain.repositories.CardRewardRepository;
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("io.dradazo.parrot_pos.di.modules.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddRewardKeyViewModel_Factory implements Factory<AddRewardKeyViewModel> {
  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<CardRewardRepository> cardRewardRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  // This provider must supply the dispatcher bound with the IoDispatcher qualifier named in the
  // class annotation, not an unqualified CoroutineDispatcher binding.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AddRewardKeyViewModel_Factory(Provider<LoggerManager> loggerManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<CardRewardRepository> cardRewardRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.loggerManagerProvider = loggerManagerProvider;
    this.resourceConverterProvider = resourceConverterProvider;
    this.cardRewardRepositoryProvider = cardRewardRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AddRewardKeyViewModel get() {
    // All five providers are queried on every call, so each get() returns a new view model, and
    // unscoped dependencies are new as well.
    return newInstance(loggerManagerProvider.get(), resourceConverterProvider.get(), cardRewardRepositoryProvider.get(), catalogRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static AddRewardKeyViewModel_Factory create(
      Provider<LoggerManager> loggerManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<CardRewardRepository> cardRewardRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AddRewardKeyViewModel_Factory(loggerManagerProvider, resourceConverterProvider, cardRewardRepositoryProvider, catalogRepositoryProvider, ioDispatcherProvider);
  }

  public static AddRewardKeyViewModel newInstance(LoggerManager loggerManager,
      ResourceConverter resourceConverter, CardRewardRepository cardRewardRepository,
      CatalogRepository catalogRepository, CoroutineDispatcher ioDispatcher) {
    // Arguments are passed in the exact order of the view model constructor's parameters, so
    // reordering that constructor means changing this call and the newInstance signature together.
    return new AddRewardKeyViewModel(loggerManager, resourceConverter, cardRewardRepository, catalogRepository, ioDispatcher);
  }
}
