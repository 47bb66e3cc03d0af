/*
 * Builds RenameSeparationUseCase objects that hold a SeparationManager and a
 * SeparationMessageProvider. Both providers are captured by the constructor, reached via create;
 * get resolves them on each call and passes them to newInstance, which invokes the use case
 * constructor, so every call produces a separate use case.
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
public final class RenameSeparationUseCase_Factory implements Factory<RenameSeparationUseCase> {
  // Stored unresolved; the manager is requested only inside get.
  private final Provider<SeparationManager> separationManagerProvider;

  private final Provider<SeparationMessageProvider> messageProvider;

  public RenameSeparationUseCase_Factory(Provider<SeparationManager> separationManagerProvider,
      Provider<SeparationMessageProvider> messageProvider) {
    this.separationManagerProvider = separationManagerProvider;
    this.messageProvider = messageProvider;
  }

  @Override
  public RenameSeparationUseCase get() {
    // Argument order mirrors the constructor: manager, then message provider.
    return newInstance(separationManagerProvider.get(), messageProvider.get());
  }

  public static RenameSeparationUseCase_Factory create(
      Provider<SeparationManager> separationManagerProvider,
      Provider<SeparationMessageProvider> messageProvider) {
    return new RenameSeparationUseCase_Factory(separationManagerProvider, messageProvider);
  }

  public static RenameSeparationUseCase newInstance(SeparationManager separationManager,
      SeparationMessageProvider messageProvider) {
    return new RenameSeparationUseCase(separationManager, messageProvider);
  }
}
