/*
 * Supplies RemoveSeparationUseCase to Dagger. get() resolves a SeparationManager and a
 * SeparationMessageProvider from its providers, then asks SeparationModule.INSTANCE to build the
 * use case and null-checks the result. Because the scope metadata is empty, nothing is cached here
 * and every request returns whatever the module method builds on that call.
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
import io.dradazo.parrot_pos.domain.separation.usecases.RemoveSeparationUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SeparationModule_ProvideRemoveSeparationUseCaseFactory implements Factory<RemoveSeparationUseCase> {
  private final Provider<SeparationManager> managerProvider;

  private final Provider<SeparationMessageProvider> messageProvider;

  public SeparationModule_ProvideRemoveSeparationUseCaseFactory(
      Provider<SeparationManager> managerProvider,
      Provider<SeparationMessageProvider> messageProvider) {
    this.managerProvider = managerProvider;
    this.messageProvider = messageProvider;
  }

  @Override
  public RemoveSeparationUseCase get() {
    // The dependencies are fetched on each call, not at construction, so changes in what the
    // providers hand out are reflected in later use cases.
    return provideRemoveSeparationUseCase(managerProvider.get(), messageProvider.get());
  }

  public static SeparationModule_ProvideRemoveSeparationUseCaseFactory create(
      Provider<SeparationManager> managerProvider,
      Provider<SeparationMessageProvider> messageProvider) {
    // Static entry point that wraps the two providers; construction does no lookups and cannot
    // fail on missing dependencies.
    return new SeparationModule_ProvideRemoveSeparationUseCaseFactory(managerProvider, messageProvider);
  }

  public static RemoveSeparationUseCase provideRemoveSeparationUseCase(SeparationManager manager,
      SeparationMessageProvider messageProvider) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SeparationModule.INSTANCE.provideRemoveSeparationUseCase(manager, messageProvider));
  }
}
