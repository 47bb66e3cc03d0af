/*
 * Produces RemoveSeparationUseCase objects from a SeparationManager and a
 * SeparationMessageProvider supplied through providers. The factory keeps both providers from
 * construction, and every get call resolves them in turn and passes the pair to newInstance, which
 * builds the use case; no use case is cached between calls.
 */
package io.dradazo.parrot_pos.domain.separation.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.separation.SeparationManager;
import io.dradazo.parrot_pos.domain.separation.SeparationMessageProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveSeparationUseCase_Factory implements Factory<RemoveSeparationUseCase> {
  private final Provider<SeparationManager> separationManagerProvider;

  private final Provider<SeparationMessageProvider> messageProvider;

  public RemoveSeparationUseCase_Factory(Provider<SeparationManager> separationManagerProvider,
      Provider<SeparationMessageProvider> messageProvider) {
    this.separationManagerProvider = separationManagerProvider;
    this.messageProvider = messageProvider;
  }

  @Override
  public RemoveSeparationUseCase get() {
    // A new use case is built per call, but the manager and message provider it receives are
    // whatever the injected providers return, possibly shared objects.
    return newInstance(separationManagerProvider.get(), messageProvider.get());
  }

  public static RemoveSeparationUseCase_Factory create(
      Provider<SeparationManager> separationManagerProvider,
      Provider<SeparationMessageProvider> messageProvider) {
    return new RemoveSeparationUseCase_Factory(separationManagerProvider, messageProvider);
  }

  public static RemoveSeparationUseCase newInstance(SeparationManager separationManager,
      SeparationMessageProvider messageProvider) {
    // Accepts already-resolved dependencies, letting callers build the use case without going
    // through providers.
    return new RemoveSeparationUseCase(separationManager, messageProvider);
  }
}
