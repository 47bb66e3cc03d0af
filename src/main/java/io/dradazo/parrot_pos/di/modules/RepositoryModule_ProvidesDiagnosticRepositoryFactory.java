/*
 * Builds the DiagnosticRepository by resolving a DiagnosticDao and a DateManager on each get(). It
 * passes them to the RepositoryModule's providesDiagnosticRepository method, which must not return
 * null.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.DateManager;
import io.dradazo.parrot_pos.database.dao.DiagnosticDao;
import io.dradazo.parrot_pos.domain.repositories.DiagnosticRepository;

/**
 * Singleton scope is recorded only as metadata, and get() does not cache.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidesDiagnosticRepositoryFactory implements Factory<DiagnosticRepository> {
  private final RepositoryModule module;

  private final Provider<DiagnosticDao> diagnosticDaoProvider;

  private final Provider<DateManager> dateManagerProvider;

  public RepositoryModule_ProvidesDiagnosticRepositoryFactory(RepositoryModule module,
      Provider<DiagnosticDao> diagnosticDaoProvider, Provider<DateManager> dateManagerProvider) {
    // Only stores references; neither provider is called until get().
    this.module = module;
    this.diagnosticDaoProvider = diagnosticDaoProvider;
    this.dateManagerProvider = dateManagerProvider;
  }

  @Override
  public DiagnosticRepository get() {
    // The DAO is resolved before the DateManager, and every call produces a new repository.
    return providesDiagnosticRepository(module, diagnosticDaoProvider.get(), dateManagerProvider.get());
  }

  public static RepositoryModule_ProvidesDiagnosticRepositoryFactory create(
      RepositoryModule module, Provider<DiagnosticDao> diagnosticDaoProvider,
      Provider<DateManager> dateManagerProvider) {
    return new RepositoryModule_ProvidesDiagnosticRepositoryFactory(module, diagnosticDaoProvider, dateManagerProvider);
  }

  public static DiagnosticRepository providesDiagnosticRepository(RepositoryModule instance,
      DiagnosticDao diagnosticDao, DateManager dateManager) {
    // A null from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesDiagnosticRepository(diagnosticDao, dateManager));
  }
}
