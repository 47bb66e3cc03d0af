/*
 * Supplies a DataDogManager by delegating to the ManagerModule instance it holds. get() and the
 * static provideDataDogManager share one path, so both reject a null module result with a
 * NullPointerException.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.DataDogManager;

/**
 * The Singleton scope is only recorded here; get() keeps no instance and calls the module again
 * each time it runs.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideDataDogManagerFactory implements Factory<DataDogManager> {
  private final ManagerModule module;

  public ManagerModule_ProvideDataDogManagerFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public DataDogManager get() {
    return provideDataDogManager(module);
  }

  public static ManagerModule_ProvideDataDogManagerFactory create(ManagerModule module) {
    return new ManagerModule_ProvideDataDogManagerFactory(module);
  }

  public static DataDogManager provideDataDogManager(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataDogManager());
  }
}
