/*
 * Builds AttachItemsToSeparationUseCase objects from a SeparationManager and a
 * SeparationMessageProvider, both reached through providers. The providers are stored at
 * construction, and each get asks both of them for a value before passing them in constructor
 * order to newInstance, which calls the use case constructor.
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
public final class AttachItemsToSeparationUseCase_Factory implements Factory<AttachItemsToSeparationUseCase> {
  // Held as a provider rather than resolved at construction, so the manager is looked up only when
  // get runs.
  private final Provider<SeparationManager> separationManagerProvider;

  private final Provider<SeparationMessageProvider> messageProvider;

  public AttachItemsToSeparationUseCase_Factory(
      Provider<SeparationManager> separationManagerProvider,
      Provider<SeparationMessageProvider> messageProvider) {
    this.separationManagerProvider = separationManagerProvider;
    this.messageProvider = messageProvider;
  }

  @Override
  public AttachItemsToSeparationUseCase get() {
    // Arguments must keep the constructor's order: manager first, message provider second.
    return newInstance(separationManagerProvider.get(), messageProvider.get());
  }

  public static AttachItemsToSeparationUseCase_Factory create(
      Provider<SeparationManager> separationManagerProvider,
      Provider<SeparationMessageProvider> messageProvider) {
    return new AttachItemsToSeparationUseCase_Factory(separationManagerProvider, messageProvider);
  }

  public static AttachItemsToSeparationUseCase newInstance(SeparationManager separationManager,
      SeparationMessageProvider messageProvider) {
    return new AttachItemsToSeparationUseCase(separationManager, messageProvider);
  }
}
