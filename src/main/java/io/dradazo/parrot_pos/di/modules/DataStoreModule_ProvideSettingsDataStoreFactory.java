/*
 * Supplies the settings DataStore for injection: get() takes a Context from its provider and hands
 * it to the module's provideSettingsDataStore. The static method can also be called directly,
 * without a factory instance. A null result from the module throws instead of being returned.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DataStoreModule_ProvideSettingsDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideSettingsDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // get() does not cache, so each call goes through the module again; a single shared instance
    // depends on the component applying the Singleton scope recorded above.
    return provideSettingsDataStore(contextProvider.get());
  }

  public static DataStoreModule_ProvideSettingsDataStoreFactory create(Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideSettingsDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> provideSettingsDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideSettingsDataStore(context));
  }
}
