/*
 * Supplies DetachItemsFromSeparationUseCase to Dagger. The same pair of dependencies used by the
 * other separation use cases, a SeparationManager and a SeparationMessageProvider, is fetched from
 * providers on each get() and forwarded to SeparationModule.INSTANCE. The binding carries no
 * scope, so each call produces a new instance from whatever the two providers return at that
 * moment.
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
import io.dradazo.parrot_pos.domain.separation.usecases.DetachItemsFromSeparationUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SeparationModule_ProvideDetachItemsFromSeparationUseCaseFactory implements Factory<DetachItemsFromSeparationUseCase> {
  private final Provider<SeparationManager> managerProvider;

  private final Provider<SeparationMessageProvider> messageProvider;

  // Holds the providers rather than resolved values, so dependency lookup is deferred to each
  // get() call.
  public SeparationModule_ProvideDetachItemsFromSeparationUseCaseFactory(
      Provider<SeparationManager> managerProvider,
      Provider<SeparationMessageProvider> messageProvider) {
    this.managerProvider = managerProvider;
    this.messageProvider = messageProvider;
  }

  @Override
  public DetachItemsFromSeparationUseCase get() {
    // Resolves both dependencies fresh for this call, then delegates to the static helper so the
    // null check is applied in one place.
    return provideDetachItemsFromSeparationUseCase(managerProvider.get(), messageProvider.get());
  }

  public static SeparationModule_ProvideDetachItemsFromSeparationUseCaseFactory create(
      Provider<SeparationManager> managerProvider,
      Provider<SeparationMessageProvider> messageProvider) {
    return new SeparationModule_ProvideDetachItemsFromSeparationUseCaseFactory(managerProvider, messageProvider);
  }

  public static DetachItemsFromSeparationUseCase provideDetachItemsFromSeparationUseCase(
      SeparationManager manager, SeparationMessageProvider messageProvider) {
    // Rejects a null result from the module method with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SeparationModule.INSTANCE.provideDetachItemsFromSeparationUseCase(manager, messageProvider));
  }
}
