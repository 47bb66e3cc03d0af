/*
 * Supplies RenameSeparationUseCase to Dagger by resolving a SeparationManager and a
 * SeparationMessageProvider and passing them to SeparationModule.INSTANCE. The module method's
 * return value is null-checked before it is handed out. With no scope recorded, each get() call
 * yields a newly built use case, while sharing of the manager or message provider depends only on
 * how those two bindings are scoped.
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
import io.dradazo.parrot_pos.domain.separation.usecases.RenameSeparationUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SeparationModule_ProvideRenameSeparationUseCaseFactory implements Factory<RenameSeparationUseCase> {
  private final Provider<SeparationManager> managerProvider;

  private final Provider<SeparationMessageProvider> messageProvider;

  // Keeps both providers for later; the order they are passed in matches the order get() forwards
  // them.
  public SeparationModule_ProvideRenameSeparationUseCaseFactory(
      Provider<SeparationManager> managerProvider,
      Provider<SeparationMessageProvider> messageProvider) {
    this.managerProvider = managerProvider;
    this.messageProvider = messageProvider;
  }

  @Override
  public RenameSeparationUseCase get() {
    // Resolves the manager before the message provider on every call and delegates to the static
    // helper.
    return provideRenameSeparationUseCase(managerProvider.get(), messageProvider.get());
  }

  public static SeparationModule_ProvideRenameSeparationUseCaseFactory create(
      Provider<SeparationManager> managerProvider,
      Provider<SeparationMessageProvider> messageProvider) {
    return new SeparationModule_ProvideRenameSeparationUseCaseFactory(managerProvider, messageProvider);
  }

  public static RenameSeparationUseCase provideRenameSeparationUseCase(SeparationManager manager,
      SeparationMessageProvider messageProvider) {
    // A null from the module method fails fast here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(SeparationModule.INSTANCE.provideRenameSeparationUseCase(manager, messageProvider));
  }
}
