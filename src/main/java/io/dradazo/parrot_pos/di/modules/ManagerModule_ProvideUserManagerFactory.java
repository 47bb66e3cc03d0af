/*
 * Supplies a UserManager from ManagerModule.provideUserManager, which takes no arguments. A null
 * result is rejected before it reaches the caller.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.auth.managers.UserManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideUserManagerFactory implements Factory<UserManager> {
  private final ManagerModule module;

  public ManagerModule_ProvideUserManagerFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public UserManager get() {
    // No instance is held between calls; repeated get() calls repeat the module call.
    return provideUserManager(module);
  }

  public static ManagerModule_ProvideUserManagerFactory create(ManagerModule module) {
    return new ManagerModule_ProvideUserManagerFactory(module);
  }

  public static UserManager provideUserManager(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserManager());
  }
}
