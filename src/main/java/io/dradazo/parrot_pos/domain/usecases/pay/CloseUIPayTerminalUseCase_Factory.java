/*
 * Builds CloseUIPayTerminalUseCase objects for Dagger from a pay-session repository and a logger
 * manager. The factory keeps providers rather than the objects themselves and resolves both each
 * time get is called, so every use case receives whatever those providers return at that moment.
 */
package io.dradazo.parrot_pos.domain.usecases.pay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.domain.repositories.pay.PaySessionPOSRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CloseUIPayTerminalUseCase_Factory implements Factory<CloseUIPayTerminalUseCase> {
  // Held as a Provider so the repository is looked up on each get call; whether that yields a
  // shared or a fresh repository depends on how the binding is scoped.
  private final Provider<PaySessionPOSRepository> paySessionPOSRepositoryProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  public CloseUIPayTerminalUseCase_Factory(
      Provider<PaySessionPOSRepository> paySessionPOSRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.paySessionPOSRepositoryProvider = paySessionPOSRepositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public CloseUIPayTerminalUseCase get() {
    return newInstance(paySessionPOSRepositoryProvider.get(), loggerManagerProvider.get());
  }

  public static CloseUIPayTerminalUseCase_Factory create(
      Provider<PaySessionPOSRepository> paySessionPOSRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new CloseUIPayTerminalUseCase_Factory(paySessionPOSRepositoryProvider, loggerManagerProvider);
  }

  // Static path that skips the providers, letting callers with ready dependencies build the use
  // case directly.
  public static CloseUIPayTerminalUseCase newInstance(
      PaySessionPOSRepository paySessionPOSRepository, LoggerManager loggerManager) {
    return new CloseUIPayTerminalUseCase(paySessionPOSRepository, loggerManager);
  }
}
