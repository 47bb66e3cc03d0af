/*
 * Supplies a TaxUsageRepository by taking a TaxDao, a TaxItemUsageDao and a DateManager from their
 * providers and passing them to RepositoryModule.providesTaxItemUsageRepository. The constructor
 * and create only store the providers, so no dependency is resolved until get() runs. This class
 * keeps no instance, so each get() call asks the module again.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.DateManager;
import io.dradazo.parrot_pos.database.dao.TaxItemUsageDao;
import io.dradazo.parrot_pos.database.dao.catalogs.TaxDao;
import io.dradazo.parrot_pos.repositories.TaxUsageRepository;

/**
 * The singleton scope is only recorded here as metadata; nothing in this class holds on to the
 * repository it returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesTaxItemUsageRepositoryFactory implements Factory<TaxUsageRepository> {
  private final RepositoryModule module;

  private final Provider<TaxDao> taxDaoProvider;

  private final Provider<TaxItemUsageDao> taxItemUsageDaoProvider;

  private final Provider<DateManager> dateManagerProvider;

  public RepositoryModule_ProvidesTaxItemUsageRepositoryFactory(RepositoryModule module,
      Provider<TaxDao> taxDaoProvider, Provider<TaxItemUsageDao> taxItemUsageDaoProvider,
      Provider<DateManager> dateManagerProvider) {
    this.module = module;
    this.taxDaoProvider = taxDaoProvider;
    this.taxItemUsageDaoProvider = taxItemUsageDaoProvider;
    this.dateManagerProvider = dateManagerProvider;
  }

  @Override
  public TaxUsageRepository get() {
    // Java evaluates the arguments left to right, so the tax DAO is resolved first, then the usage
    // DAO, then the date manager. If any provider throws, the module method is never called.
    return providesTaxItemUsageRepository(module, taxDaoProvider.get(), taxItemUsageDaoProvider.get(), dateManagerProvider.get());
  }

  public static RepositoryModule_ProvidesTaxItemUsageRepositoryFactory create(RepositoryModule module,
      Provider<TaxDao> taxDaoProvider, Provider<TaxItemUsageDao> taxItemUsageDaoProvider,
      Provider<DateManager> dateManagerProvider) {
    return new RepositoryModule_ProvidesTaxItemUsageRepositoryFactory(module, taxDaoProvider, taxItemUsageDaoProvider, dateManagerProvider);
  }

  public static TaxUsageRepository providesTaxItemUsageRepository(RepositoryModule module,
      TaxDao taxDao, TaxItemUsageDao taxItemUsageDao, DateManager dateManager) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // repository fails here rather than being injected.
    return Preconditions.checkNotNullFromProvides(module.providesTaxItemUsageRepository(taxDao, taxItemUsageDao, dateManager));
  }
}
