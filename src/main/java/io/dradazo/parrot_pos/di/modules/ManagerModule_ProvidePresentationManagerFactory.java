/*
 * Supplies PresentationManager objects by reading a Context, a POSConfigManager, a
 * ScreenImageRepository and a LoggerManager from their providers and passing them to
 * ManagerModule.providePresentationManager. The instance method get() resolves all four providers
 * on every call. The static providePresentationManager lets a caller that already holds the values
 * bypass the providers. Both paths end in the same non-null check.
 */
package io.dradazo.parrot_pos.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.domain.repositories.ScreenImageRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.managers.PresentationManager;

/**
 * These annotations only record metadata. get() keeps no cached instance, so every call runs the
 * module method again, whatever the Singleton scope says. The ApplicationContext qualifier marks
 * which Context binding feeds contextProvider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ManagerModule_ProvidePresentationManagerFactory implements Factory<PresentationManager> {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<ScreenImageRepository> screenImageRepositoryProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  public ManagerModule_ProvidePresentationManagerFactory(ManagerModule module,
      Provider<Context> contextProvider, Provider<POSConfigManager> posConfigManagerProvider,
      Provider<ScreenImageRepository> screenImageRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.screenImageRepositoryProvider = screenImageRepositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public PresentationManager get() {
    // Java evaluates arguments left to right, so one call reads the four providers in declared
    // order and then makes one module call. If any provider throws, the module method is never
    // reached.
    return providePresentationManager(module, contextProvider.get(), posConfigManagerProvider.get(), screenImageRepositoryProvider.get(), loggerManagerProvider.get());
  }

  /**
   * Like the constructor, create only stores the providers and reads none of them, so no
   * dependency is resolved until get() runs.
   */
  public static ManagerModule_ProvidePresentationManagerFactory create(ManagerModule module,
      Provider<Context> contextProvider, Provider<POSConfigManager> posConfigManagerProvider,
      Provider<ScreenImageRepository> screenImageRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new ManagerModule_ProvidePresentationManagerFactory(module, contextProvider, posConfigManagerProvider, screenImageRepositoryProvider, loggerManagerProvider);
  }

  public static PresentationManager providePresentationManager(ManagerModule instance,
      Context context, POSConfigManager posConfigManager, ScreenImageRepository screenImageRepository,
      LoggerManager loggerManager) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so this
    // binding never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providePresentationManager(context, posConfigManager, screenImageRepository, loggerManager));
  }
}
