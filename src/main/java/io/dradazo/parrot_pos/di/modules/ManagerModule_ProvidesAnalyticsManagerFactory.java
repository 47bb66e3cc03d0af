/*
 * Supplies an AnalyticsManager by reading a Context and a POSConfigManager from their providers
 * and passing them to ManagerModule.providesAnalyticsManager. The factory adds only provider
 * resolution and a null check around that module call.
 */
package io.dradazo.parrot_pos.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.parrot_pos.managers.POSConfigManager;

/**
 * The empty qualifier list shows that this Context input is unqualified, unlike the
 * ApplicationContext-qualified Context used by other factories here. The Singleton scope is not
 * applied by get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvidesAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  public ManagerModule_ProvidesAnalyticsManagerFactory(ManagerModule module,
      Provider<Context> contextProvider, Provider<POSConfigManager> posConfigManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Context is read before POSConfigManager. An exception from either provider prevents the
    // module call.
    return providesAnalyticsManager(module, contextProvider.get(), posConfigManagerProvider.get());
  }

  public static ManagerModule_ProvidesAnalyticsManagerFactory create(ManagerModule module,
      Provider<Context> contextProvider, Provider<POSConfigManager> posConfigManagerProvider) {
    return new ManagerModule_ProvidesAnalyticsManagerFactory(module, contextProvider, posConfigManagerProvider);
  }

  public static AnalyticsManager providesAnalyticsManager(ManagerModule instance, Context context,
      POSConfigManager posConfigManager) {
    // Null from the module is converted into a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsManager(context, posConfigManager));
  }
}
