/*
 * Builds the POSConfigManager from an application Context and a preferences DataStore. get()
 * resolves the Context provider, then the DataStore provider, and passes both to the static
 * providesPOSConfigManager. That helper delegates to the module and throws NullPointerException on
 * a null result. Each get() call invokes the module method again; the singleton scope is recorded
 * as metadata, not enforced here.
 */
package io.dradazo.parrot_pos.di.modules;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.managers.POSConfigManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ManagerModule_ProvidesPOSConfigManagerFactory implements Factory<POSConfigManager> {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  /**
   * The preferences DataStore is handed to the module as-is; this class neither reads nor writes
   * it.
   */
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public ManagerModule_ProvidesPOSConfigManagerFactory(ManagerModule module,
      Provider<Context> contextProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public POSConfigManager get() {
    return providesPOSConfigManager(module, contextProvider.get(), dataStoreProvider.get());
  }

  public static ManagerModule_ProvidesPOSConfigManagerFactory create(ManagerModule module,
      Provider<Context> contextProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new ManagerModule_ProvidesPOSConfigManagerFactory(module, contextProvider, dataStoreProvider);
  }

  public static POSConfigManager providesPOSConfigManager(ManagerModule module, Context context,
      DataStore<Preferences> dataStore) {
    return Preconditions.checkNotNullFromProvides(module.providesPOSConfigManager(context, dataStore));
  }
}
