/*
 * Supplies a PrinterPingManager from two repositories, a PrintersRepository and a PrintRepository.
 * Their names differ by one letter, but their types are distinct. get() resolves the printers
 * repository first, then the print repository, and passes both with the module to
 * providesPrinterPingManager, which calls the module and throws if it returns null. The factory
 * caches no result.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.repositories.PrintersRepository;
import io.dradazo.parrot_pos.domain.repositories.print.PrintRepository;
import io.dradazo.parrot_pos.managers.PrinterPingManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvidesPrinterPingManagerFactory implements Factory<PrinterPingManager> {
  private final ManagerModule module;

  /**
   * This is a distinct type from PrintRepository below, so the two cannot be swapped without a
   * compile error.
   */
  private final Provider<PrintersRepository> printersRepositoryProvider;

  private final Provider<PrintRepository> printRepositoryProvider;

  public ManagerModule_ProvidesPrinterPingManagerFactory(ManagerModule module,
      Provider<PrintersRepository> printersRepositoryProvider,
      Provider<PrintRepository> printRepositoryProvider) {
    this.module = module;
    this.printersRepositoryProvider = printersRepositoryProvider;
    this.printRepositoryProvider = printRepositoryProvider;
  }

  @Override
  public PrinterPingManager get() {
    // The argument order follows the module method: printers repository, then print repository.
    return providesPrinterPingManager(module, printersRepositoryProvider.get(), printRepositoryProvider.get());
  }

  public static ManagerModule_ProvidesPrinterPingManagerFactory create(ManagerModule module,
      Provider<PrintersRepository> printersRepositoryProvider,
      Provider<PrintRepository> printRepositoryProvider) {
    return new ManagerModule_ProvidesPrinterPingManagerFactory(module, printersRepositoryProvider, printRepositoryProvider);
  }

  /**
   * Static, so the manager can be built from already-resolved repositories without a factory.
   */
  public static PrinterPingManager providesPrinterPingManager(ManagerModule module,
      PrintersRepository printersRepository, PrintRepository printRepository) {
    return Preconditions.checkNotNullFromProvides(module.providesPrinterPingManager(printersRepository, printRepository));
  }
}
