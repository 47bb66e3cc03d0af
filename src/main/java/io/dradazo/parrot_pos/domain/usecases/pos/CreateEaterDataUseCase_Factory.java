/*
 * Supplies CreateEaterDataUseCase objects. On each get() it reads one EaterRepository from the
 * stored provider and passes it to the constructor through newInstance.
 */
package io.dradazo.parrot_pos.domain.usecases.pos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.repositories.EaterRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateEaterDataUseCase_Factory implements Factory<CreateEaterDataUseCase> {
  private final Provider<EaterRepository> eaterRepositoryProvider;

  public CreateEaterDataUseCase_Factory(Provider<EaterRepository> eaterRepositoryProvider) {
    this.eaterRepositoryProvider = eaterRepositoryProvider;
  }

  @Override
  public CreateEaterDataUseCase get() {
    // Every call makes a new use case. Whether the repository is shared between use cases depends
    // only on what the provider returns.
    return newInstance(eaterRepositoryProvider.get());
  }

  public static CreateEaterDataUseCase_Factory create(
      Provider<EaterRepository> eaterRepositoryProvider) {
    return new CreateEaterDataUseCase_Factory(eaterRepositoryProvider);
  }

  // Skips the provider, so the caller chooses the repository instance.
  public static CreateEaterDataUseCase newInstance(EaterRepository eaterRepository) {
    return new CreateEaterDataUseCase(eaterRepository);
  }
}
