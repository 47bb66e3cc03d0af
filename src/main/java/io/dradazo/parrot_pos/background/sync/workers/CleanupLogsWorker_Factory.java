/*
 * Builds CleanupLogsWorker instances from the Context and WorkerParameters passed in at run time,
 * plus a DiagnosticRepository drawn from its provider. The assisted factory implementation calls
 * get(), which resolves the repository and passes all three values through newInstance to the
 * worker constructor.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.repositories.DiagnosticRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CleanupLogsWorker_Factory {
  private final Provider<DiagnosticRepository> diagnosticRepositoryProvider;

  public CleanupLogsWorker_Factory(
      Provider<DiagnosticRepository> diagnosticRepositoryProvider) {
    this.diagnosticRepositoryProvider = diagnosticRepositoryProvider;
  }

  /**
   * The repository is requested again on each call, so reuse across workers depends on that
   * binding's scope.
   */
  public CleanupLogsWorker get(Context context, WorkerParameters parameters) {
    return newInstance(context, parameters, diagnosticRepositoryProvider.get());
  }

  public static CleanupLogsWorker_Factory create(
      Provider<DiagnosticRepository> diagnosticRepositoryProvider) {
    return new CleanupLogsWorker_Factory(diagnosticRepositoryProvider);
  }

  public static CleanupLogsWorker newInstance(Context appContext, WorkerParameters params,
      DiagnosticRepository diagnosticRepository) {
    return new CleanupLogsWorker(appContext, params, diagnosticRepository);
  }
}
