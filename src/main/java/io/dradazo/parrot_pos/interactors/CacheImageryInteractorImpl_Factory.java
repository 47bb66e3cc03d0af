/*
 * Builds CacheImageryInteractorImpl instances for Dagger from three injected providers: POS
 * configuration, an Android Context and a LoggerManager. create() wraps the providers in a new
 * factory. Each get() reads all three, in that order, and hands them to newInstance(), so every
 * call yields a separate object.
 */
package io.dradazo.parrot_pos.interactors;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.managers.POSConfigManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CacheImageryInteractorImpl_Factory implements Factory<CacheImageryInteractorImpl> {
  private final Provider<POSConfigManager> posConfigManagerProvider;

  /**
   * Only the provider is stored; which Context it yields is settled by whatever binding feeds this
   * factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LoggerManager> loggerProvider;

  public CacheImageryInteractorImpl_Factory(
      Provider<POSConfigManager> posConfigManagerProvider, Provider<Context> contextProvider,
      Provider<LoggerManager> loggerProvider) {
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CacheImageryInteractorImpl get() {
    return newInstance(posConfigManagerProvider.get(), contextProvider.get(), loggerProvider.get());
  }

  public static CacheImageryInteractorImpl_Factory create(
      Provider<POSConfigManager> posConfigManagerProvider, Provider<Context> contextProvider,
      Provider<LoggerManager> loggerProvider) {
    return new CacheImageryInteractorImpl_Factory(posConfigManagerProvider, contextProvider, loggerProvider);
  }

  /**
   * Argument order must match the constructor: config manager, context, logger; the three types
   * differ, so a misordering would not compile.
   */
  public static CacheImageryInteractorImpl newInstance(POSConfigManager posConfigManager,
      Context context, LoggerManager logger) {
    return new CacheImageryInteractorImpl(posConfigManager, context, logger);
  }
}
