/*
 * Supplies the ParrotApiSessionManager from ManagerModule. The binding has no other dependencies,
 * so get() simply forwards the stored module to the static provideApiSessionManager, which calls
 * the module and rejects null.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.auth.managers.ParrotApiSessionManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideApiSessionManagerFactory implements Factory<ParrotApiSessionManager> {
  private final ManagerModule module;

  public ManagerModule_ProvideApiSessionManagerFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public ParrotApiSessionManager get() {
    // Each call asks the module again; any single-instance guarantee comes from outside this
    // class.
    return provideApiSessionManager(module);
  }

  public static ManagerModule_ProvideApiSessionManagerFactory create(ManagerModule module) {
    return new ManagerModule_ProvideApiSessionManagerFactory(module);
  }

  public static ParrotApiSessionManager provideApiSessionManager(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiSessionManager());
  }
}
