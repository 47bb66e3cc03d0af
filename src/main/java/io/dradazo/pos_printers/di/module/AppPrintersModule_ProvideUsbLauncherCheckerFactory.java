/*
 * Supplies a UsbLauncherChecker through AppPrintersModule.provideUsbLauncherChecker, which takes a
 * Context and a LoggerManager. get() resolves the context provider, then the logger provider, and
 * hands both values with the stored module to the static provideUsbLauncherChecker. That method
 * throws a NullPointerException if the module returns null. Nothing is cached in this class, so
 * each get() calls the module method again.
 */
package io.dradazo.pos_printers.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.pos_printers.usbprovider.UsbLauncherChecker;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppPrintersModule_ProvideUsbLauncherCheckerFactory implements Factory<UsbLauncherChecker> {
  private final AppPrintersModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  public AppPrintersModule_ProvideUsbLauncherCheckerFactory(AppPrintersModule module,
      Provider<Context> contextProvider, Provider<LoggerManager> loggerManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public UsbLauncherChecker get() {
    // The context is resolved before the logger because arguments are evaluated left to right.
    return provideUsbLauncherChecker(module, contextProvider.get(), loggerManagerProvider.get());
  }

  public static AppPrintersModule_ProvideUsbLauncherCheckerFactory create(
      AppPrintersModule module, Provider<Context> contextProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new AppPrintersModule_ProvideUsbLauncherCheckerFactory(module, contextProvider, loggerManagerProvider);
  }

  /**
   * Static entry point that needs only the module and ready-made dependencies, not providers.
   */
  public static UsbLauncherChecker provideUsbLauncherChecker(AppPrintersModule instance,
      Context context, LoggerManager logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideUsbLauncherChecker(context, logger));
  }
}
