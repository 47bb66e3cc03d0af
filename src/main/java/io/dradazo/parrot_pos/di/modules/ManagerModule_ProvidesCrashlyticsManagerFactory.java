/*
 * Supplies a CrashlyticsManager from ManagerModule.providesCrashlyticsManager, which takes no
 * inputs. The returned object is checked for null.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.managers.CrashlyticsManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvidesCrashlyticsManagerFactory implements Factory<CrashlyticsManager> {
  private final ManagerModule module;

  public ManagerModule_ProvidesCrashlyticsManagerFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public CrashlyticsManager get() {
    // Nothing is cached between calls. Each call runs the module method again, so any sharing of
    // one CrashlyticsManager depends on the caller.
    return providesCrashlyticsManager(module);
  }

  public static ManagerModule_ProvidesCrashlyticsManagerFactory create(ManagerModule module) {
    return new ManagerModule_ProvidesCrashlyticsManagerFactory(module);
  }

  public static CrashlyticsManager providesCrashlyticsManager(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCrashlyticsManager());
  }
}
