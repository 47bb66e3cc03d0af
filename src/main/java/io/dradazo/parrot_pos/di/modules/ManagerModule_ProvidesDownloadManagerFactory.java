/*
 * Supplies a DownloadManager by pulling five inputs from their providers: a NetworkInteractor, a
 * Context, a POSConfigManager, a LoggerManager and a CoroutineDispatcher. It passes them in that
 * order to ManagerModule.providesDownloadManager. get() resolves every provider on each call. The
 * static providesDownloadManager accepts already-resolved values, and both paths share the same
 * non-null check.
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
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.version_update.manager.DownloadManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IoDispatcher qualifier records which CoroutineDispatcher binding is used. The Singleton
 * scope is recorded but not enforced by get(), which stores nothing.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
public final class ManagerModule_ProvidesDownloadManagerFactory implements Factory<DownloadManager> {
  private final ManagerModule module;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  /**
   * This holds the only qualified input of this factory. The other four providers resolve
   * unqualified bindings.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ManagerModule_ProvidesDownloadManagerFactory(ManagerModule module,
      Provider<NetworkInteractor> networkInteractorProvider, Provider<Context> contextProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.networkInteractorProvider = networkInteractorProvider;
    this.contextProvider = contextProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DownloadManager get() {
    // Arguments are evaluated left to right, so one call makes five provider reads, from
    // networkInteractorProvider to ioDispatcherProvider, and then one module call. A failure in
    // any read stops the sequence before the dispatcher or the module is reached.
    return providesDownloadManager(module, networkInteractorProvider.get(), contextProvider.get(), posConfigManagerProvider.get(), loggerManagerProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * create only stores the five providers and resolves none of them, so a missing dependency
   * surfaces only when get() runs.
   */
  public static ManagerModule_ProvidesDownloadManagerFactory create(ManagerModule module,
      Provider<NetworkInteractor> networkInteractorProvider, Provider<Context> contextProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ManagerModule_ProvidesDownloadManagerFactory(module, networkInteractorProvider, contextProvider, posConfigManagerProvider, loggerManagerProvider, ioDispatcherProvider);
  }

  public static DownloadManager providesDownloadManager(ManagerModule instance,
      NetworkInteractor networkInteractor, Context context, POSConfigManager posConfigManager,
      LoggerManager loggerManager, CoroutineDispatcher ioDispatcher) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
    // DownloadManager is ever handed out.
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadManager(networkInteractor, context, posConfigManager, loggerManager, ioDispatcher));
  }
}
