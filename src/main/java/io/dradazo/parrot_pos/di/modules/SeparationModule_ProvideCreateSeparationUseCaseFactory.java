/*
 * Supplies CreateSeparationUseCase to Dagger. get() asks the manager and message providers for
 * their current values, hands them to SeparationModule.INSTANCE, and null-checks the result before
 * returning it. No scope is recorded, so each request runs the module method again and yields a
 * separate use case.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.separation.SeparationManager;
import io.dradazo.parrot_pos.domain.separation.SeparationMessageProvider;
import io.dradazo.parrot_pos.domain.separation.usecases.CreateSeparationUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SeparationModule_ProvideCreateSeparationUseCaseFactory implements Factory<CreateSeparationUseCase> {
  private final Provider<SeparationManager> managerProvider;

  private final Provider<SeparationMessageProvider> messageProvider;

  public SeparationModule_ProvideCreateSeparationUseCaseFactory(
      Provider<SeparationManager> managerProvider,
      Provider<SeparationMessageProvider> messageProvider) {
    this.managerProvider = managerProvider;
    this.messageProvider = messageProvider;
  }

  @Override
  public CreateSeparationUseCase get() {
    // The arguments follow the module method's signature, manager first and message provider
    // second, so both must be resolvable whenever this binding is requested.
    return provideCreateSeparationUseCase(managerProvider.get(), messageProvider.get());
  }

  public static SeparationModule_ProvideCreateSeparationUseCaseFactory create(
      Provider<SeparationManager> managerProvider,
      Provider<SeparationMessageProvider> messageProvider) {
    // Only stores the two providers; nothing is resolved until get() is called.
    return new SeparationModule_ProvideCreateSeparationUseCaseFactory(managerProvider, messageProvider);
  }

  public static CreateSeparationUseCase provideCreateSeparationUseCase(SeparationManager manager,
      SeparationMessageProvider messageProvider) {
    // A null from the module method becomes a NullPointerException here instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(SeparationModule.INSTANCE.provideCreateSeparationUseCase(manager, messageProvider));
  }
}
