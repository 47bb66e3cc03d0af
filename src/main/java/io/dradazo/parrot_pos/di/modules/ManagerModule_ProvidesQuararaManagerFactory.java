package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.managers.QuararaManager;

/**
 * This binding takes no inputs. Every get() calls the module, so sharing one QuararaManager
 * depends on the caller keeping the first result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvidesQuararaManagerFactory implements Factory<QuararaManager> {
  private final ManagerModule module;

  public ManagerModule_ProvidesQuararaManagerFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public QuararaManager get() {
    return providesQuararaManager(module);
  }

  public static ManagerModule_ProvidesQuararaManagerFactory create(ManagerModule module) {
    return new ManagerModule_ProvidesQuararaManagerFactory(module);
  }

  public static QuararaManager providesQuararaManager(ManagerModule instance) {
    // Rejects a null result from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesQuararaManager());
  }
}
