/*
 * Supplies a UXCamManager by calling ManagerModule.provideUXCamManager with no inputs. The result
 * is checked for null before it is returned.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.UXCamManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideUXCamManagerFactory implements Factory<UXCamManager> {
  private final ManagerModule module;

  public ManagerModule_ProvideUXCamManagerFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public UXCamManager get() {
    // No provider is read, and nothing is cached, so each call creates or fetches whatever the
    // module returns at that moment.
    return provideUXCamManager(module);
  }

  public static ManagerModule_ProvideUXCamManagerFactory create(ManagerModule module) {
    return new ManagerModule_ProvideUXCamManagerFactory(module);
  }

  public static UXCamManager provideUXCamManager(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUXCamManager());
  }
}
