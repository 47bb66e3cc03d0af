/*
 * Produces CreateSeparationUseCase objects wired to a SeparationManager and a
 * SeparationMessageProvider. The two providers are captured when the factory is built by create or
 * its constructor; every get resolves both and hands them to newInstance, the single place here
 * that calls the use case constructor.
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
public final class CreateSeparationUseCase_Factory implements Factory<CreateSeparationUseCase> {
  private final Provider<SeparationManager> separationManagerProvider;

  private final Provider<SeparationMessageProvider> messageProvider;

  public CreateSeparationUseCase_Factory(
      Provider<SeparationManager> separationManagerProvider,
      Provider<SeparationMessageProvider> messageProvider) {
    this.separationManagerProvider = separationManagerProvider;
    this.messageProvider = messageProvider;
  }

  @Override
  public CreateSeparationUseCase get() {
    // Both dependencies are resolved afresh per call; if either provider returns a shared binding,
    // separate use cases will share that object.
    return newInstance(separationManagerProvider.get(), messageProvider.get());
  }

  public static CreateSeparationUseCase_Factory create(
      Provider<SeparationManager> separationManagerProvider,
      Provider<SeparationMessageProvider> messageProvider) {
    return new CreateSeparationUseCase_Factory(separationManagerProvider, messageProvider);
  }

  public static CreateSeparationUseCase newInstance(SeparationManager separationManager,
      SeparationMessageProvider messageProvider) {
    // Usable directly by code that already holds both dependencies, bypassing the providers.
    return new CreateSeparationUseCase(separationManager, messageProvider);
  }
}
