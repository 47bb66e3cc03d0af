/*
 * Supplies a SyncVersionManager from the application Context. get() resolves the Context provider
 * and passes the Context with the module to providesSyncVersionManager, which calls the module and
 * throws rather than return null. Nothing is cached, so each get() call reaches the module again.
 */
package io.dradazo.parrot_pos.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.managers.version.SyncVersionManager;

/**
 * Marks the Context dependency as carrying the ApplicationContext qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ManagerModule_ProvidesSyncVersionManagerFactory implements Factory<SyncVersionManager> {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  public ManagerModule_ProvidesSyncVersionManagerFactory(ManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SyncVersionManager get() {
    return providesSyncVersionManager(module, contextProvider.get());
  }

  public static ManagerModule_ProvidesSyncVersionManagerFactory create(ManagerModule module,
      Provider<Context> contextProvider) {
    return new ManagerModule_ProvidesSyncVersionManagerFactory(module, contextProvider);
  }

  /**
   * Static helper for callers with a Context already in hand; the null check still applies.
   */
  public static SyncVersionManager providesSyncVersionManager(ManagerModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.providesSyncVersionManager(context));
  }
}
