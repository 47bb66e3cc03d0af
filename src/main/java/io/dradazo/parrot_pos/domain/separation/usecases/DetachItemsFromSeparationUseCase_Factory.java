/*
 * Creates DetachItemsFromSeparationUseCase objects that depend on a SeparationManager and a
 * SeparationMessageProvider. create or the constructor stores one provider for each; get then
 * resolves both providers at call time, manager first, and forwards the results to newInstance,
 * which is the only place here that invokes the use case constructor.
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
public final class DetachItemsFromSeparationUseCase_Factory implements Factory<DetachItemsFromSeparationUseCase> {
  // Kept as a provider so the manager is obtained at each get, not when the factory is made.
  private final Provider<SeparationManager> separationManagerProvider;

  private final Provider<SeparationMessageProvider> messageProvider;

  public DetachItemsFromSeparationUseCase_Factory(
      Provider<SeparationManager> separationManagerProvider,
      Provider<SeparationMessageProvider> messageProvider) {
    this.separationManagerProvider = separationManagerProvider;
    this.messageProvider = messageProvider;
  }

  @Override
  public DetachItemsFromSeparationUseCase get() {
    return newInstance(separationManagerProvider.get(), messageProvider.get());
  }

  public static DetachItemsFromSeparationUseCase_Factory create(
      Provider<SeparationManager> separationManagerProvider,
      Provider<SeparationMessageProvider> messageProvider) {
    return new DetachItemsFromSeparationUseCase_Factory(separationManagerProvider, messageProvider);
  }

  public static DetachItemsFromSeparationUseCase newInstance(SeparationManager separationManager,
      SeparationMessageProvider messageProvider) {
    // Arguments go straight to the constructor in the same order they arrive.
    return new DetachItemsFromSeparationUseCase(separationManager, messageProvider);
  }
}
