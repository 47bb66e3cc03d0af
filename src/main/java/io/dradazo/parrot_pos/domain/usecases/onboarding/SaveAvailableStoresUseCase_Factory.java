/*
 * Supplies SaveAvailableStoresUseCase instances from one POS configuration manager provider.
 * create wraps the constructor, and get resolves the provider and delegates to newInstance. The
 * empty ScopeMetadata means no instance is cached between calls.
 */
package io.dradazo.parrot_pos.domain.usecases.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.managers.POSConfigManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SaveAvailableStoresUseCase_Factory implements Factory<SaveAvailableStoresUseCase> {
  // Set once in the constructor and not null-checked. A null provider fails only when get first
  // calls it.
  private final Provider<POSConfigManager> posConfigManagerProvider;

  public SaveAvailableStoresUseCase_Factory(Provider<POSConfigManager> posConfigManagerProvider) {
    this.posConfigManagerProvider = posConfigManagerProvider;
  }

  @Override
  public SaveAvailableStoresUseCase get() {
    return newInstance(posConfigManagerProvider.get());
  }

  public static SaveAvailableStoresUseCase_Factory create(
      Provider<POSConfigManager> posConfigManagerProvider) {
    return new SaveAvailableStoresUseCase_Factory(posConfigManagerProvider);
  }

  // Lets callers that already hold a POSConfigManager build the use case without going through a
  // provider.
  public static SaveAvailableStoresUseCase newInstance(POSConfigManager posConfigManager) {
    return new SaveAvailableStoresUseCase(posConfigManager);
  }
}
