/*
 * Builds DiagnosticErrorViewModel instances for Dagger from a DiagnosticRepository provider and an
 * AnalyticsManager provider, passing both to the view model's constructor.
 */
package io.dradazo.parrot_pos.ui.diagnostic.errors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.parrot_pos.domain.repositories.DiagnosticRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiagnosticErrorViewModel_Factory implements Factory<DiagnosticErrorViewModel> {
  /**
   * Providers are stored unresolved, so each get() asks them afresh; how long a dependency lives
   * depends on the binding behind its provider.
   */
  private final Provider<DiagnosticRepository> diagnosticRepositoryProvider;

  private final Provider<AnalyticsManager> trackingProvider;

  public DiagnosticErrorViewModel_Factory(
      Provider<DiagnosticRepository> diagnosticRepositoryProvider,
      Provider<AnalyticsManager> trackingProvider) {
    this.diagnosticRepositoryProvider = diagnosticRepositoryProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public DiagnosticErrorViewModel get() {
    // Resolves the repository, then the tracker, and constructs a new view model on every call;
    // this class caches nothing.
    return newInstance(diagnosticRepositoryProvider.get(), trackingProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same two providers.
   */
  public static DiagnosticErrorViewModel_Factory create(
      Provider<DiagnosticRepository> diagnosticRepositoryProvider,
      Provider<AnalyticsManager> trackingProvider) {
    return new DiagnosticErrorViewModel_Factory(diagnosticRepositoryProvider, trackingProvider);
  }

  /**
   * Constructs directly from dependencies already resolved, bypassing the providers.
   */
  public static DiagnosticErrorViewModel newInstance(
      DiagnosticRepository diagnosticRepository, AnalyticsManager tracking) {
    return new DiagnosticErrorViewModel(diagnosticRepository, tracking);
  }
}
