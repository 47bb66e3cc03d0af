/*
 * Builds GetSeparationSnapshotUseCase objects around a SeparationManager alone; unlike the attach,
 * create, detach, remove and rename factories here, it takes no message provider. The manager
 * provider is stored once and queried on each get.
 */
package io.dradazo.parrot_pos.domain.separation.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.separation.SeparationManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSeparationSnapshotUseCase_Factory implements Factory<GetSeparationSnapshotUseCase> {
  private final Provider<SeparationManager> separationManagerProvider;

  public GetSeparationSnapshotUseCase_Factory(
      Provider<SeparationManager> separationManagerProvider) {
    this.separationManagerProvider = separationManagerProvider;
  }

  @Override
  public GetSeparationSnapshotUseCase get() {
    // Each call yields a new use case; only the manager it receives may be shared, depending on
    // the provider's binding.
    return newInstance(separationManagerProvider.get());
  }

  public static GetSeparationSnapshotUseCase_Factory create(
      Provider<SeparationManager> separationManagerProvider) {
    return new GetSeparationSnapshotUseCase_Factory(separationManagerProvider);
  }

  public static GetSeparationSnapshotUseCase newInstance(SeparationManager separationManager) {
    // Static entry for building the use case from an existing manager without a provider.
    return new GetSeparationSnapshotUseCase(separationManager);
  }
}
