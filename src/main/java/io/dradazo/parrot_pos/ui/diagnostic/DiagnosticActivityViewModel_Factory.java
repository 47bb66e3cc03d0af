/*
 * Dagger factory for DiagnosticActivityViewModel, which takes its single DiagnosticRepository
 * dependency from a provider. create wraps the provider, get resolves it on each call, and
 * newInstance runs the constructor.
 */
package io.dradazo.parrot_pos.ui.diagnostic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.repositories.DiagnosticRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiagnosticActivityViewModel_Factory implements Factory<DiagnosticActivityViewModel> {
  private final Provider<DiagnosticRepository> diagnosticRepositoryProvider;

  public DiagnosticActivityViewModel_Factory(
      Provider<DiagnosticRepository> diagnosticRepositoryProvider) {
    this.diagnosticRepositoryProvider = diagnosticRepositoryProvider;
  }

  @Override
  public DiagnosticActivityViewModel get() {
    // The repository is fetched on every call, so each get() constructs a new view model around
    // whatever the provider returns at that moment.
    return newInstance(diagnosticRepositoryProvider.get());
  }

  public static DiagnosticActivityViewModel_Factory create(
      Provider<DiagnosticRepository> diagnosticRepositoryProvider) {
    return new DiagnosticActivityViewModel_Factory(diagnosticRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository the caller already holds, without going
   * through any provider.
   */
  public static DiagnosticActivityViewModel newInstance(DiagnosticRepository diagnosticRepository) {
    return new DiagnosticActivityViewModel(diagnosticRepository);
  }
}
