/*
 * Builds CancelCardRewardUseCase objects from two providers, one for the card reward repository
 * and one for the connectivity observer manager. The constructor and create() only store the
 * providers, so nothing is read from them until get(). Each get() takes one value from each
 * provider and hands them to newInstance, which calls the constructor. A caller can also use
 * newInstance to pass both dependencies in directly, without any provider.
 */
package io.dradazo.parrot_pos.domain.usecases.pos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.background.connectivity.ConnectivityObserverManager;
import io.dradazo.parrot_pos.domain.repositories.CardRewardRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CancelCardRewardUseCase_Factory implements Factory<CancelCardRewardUseCase> {
  private final Provider<CardRewardRepository> cardRewardRepositoryProvider;

  private final Provider<ConnectivityObserverManager> connectivityManagerProvider;

  public CancelCardRewardUseCase_Factory(
      Provider<CardRewardRepository> cardRewardRepositoryProvider,
      Provider<ConnectivityObserverManager> connectivityManagerProvider) {
    this.cardRewardRepositoryProvider = cardRewardRepositoryProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public CancelCardRewardUseCase get() {
    // The repository provider is read first and the connectivity provider second. If either one
    // throws, no use case is built. Each call makes a new use case, and it shares its dependencies
    // with other use cases only if the providers return the same objects.
    return newInstance(cardRewardRepositoryProvider.get(), connectivityManagerProvider.get());
  }

  public static CancelCardRewardUseCase_Factory create(
      Provider<CardRewardRepository> cardRewardRepositoryProvider,
      Provider<ConnectivityObserverManager> connectivityManagerProvider) {
    return new CancelCardRewardUseCase_Factory(cardRewardRepositoryProvider, connectivityManagerProvider);
  }

  public static CancelCardRewardUseCase newInstance(CardRewardRepository cardRewardRepository,
      ConnectivityObserverManager connectivityManager) {
    return new CancelCardRewardUseCase(cardRewardRepository, connectivityManager);
  }
}
