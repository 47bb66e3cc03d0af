/*
 * Supplies AttachItemsToSeparationUseCase to Dagger. Each get() call pulls a SeparationManager and
 * a SeparationMessageProvider from the stored providers and passes them to the module method on
 * SeparationModule.INSTANCE. The empty ScopeMetadata marks the binding as unscoped, so every
 * request builds a new use case. The static create and provide methods let callers build the
 * factory, or run the module method directly, with the same null check.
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
import io.dradazo.parrot_pos.domain.separation.usecases.AttachItemsToSeparationUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SeparationModule_ProvideAttachItemsToSeparationUseCaseFactory implements Factory<AttachItemsToSeparationUseCase> {
  private final Provider<SeparationManager> managerProvider;

  private final Provider<SeparationMessageProvider> messageProvider;

  public SeparationModule_ProvideAttachItemsToSeparationUseCaseFactory(
      Provider<SeparationManager> managerProvider,
      Provider<SeparationMessageProvider> messageProvider) {
    this.managerProvider = managerProvider;
    this.messageProvider = messageProvider;
  }

  @Override
  public AttachItemsToSeparationUseCase get() {
    // Both providers are queried on every call, manager first and message provider second, so
    // whether those dependencies are shared is decided by their own providers, not here.
    return provideAttachItemsToSeparationUseCase(managerProvider.get(), messageProvider.get());
  }

  public static SeparationModule_ProvideAttachItemsToSeparationUseCaseFactory create(
      Provider<SeparationManager> managerProvider,
      Provider<SeparationMessageProvider> messageProvider) {
    return new SeparationModule_ProvideAttachItemsToSeparationUseCaseFactory(managerProvider, messageProvider);
  }

  public static AttachItemsToSeparationUseCase provideAttachItemsToSeparationUseCase(
      SeparationManager manager, SeparationMessageProvider messageProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(SeparationModule.INSTANCE.provideAttachItemsToSeparationUseCase(manager, messageProvider));
  }
}
