/*
 * Supplies a FeatureConfigManager built from a FirebaseRemoteConfig. The constructor or create()
 * stores a module and a provider. get() pulls the remote config from that provider and hands it to
 * the module's providesFeatureConfigManager, and the static helper throws NullPointerException on
 * a null result. Nothing is cached here, so each get() call runs the module method again.
 */
package io.dradazo.parrot_pos.di.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.managers.FeatureConfigManager;

/**
 * The scope and qualifier annotations are metadata only, and this class does not enforce a single
 * instance. The empty qualifier list means the FirebaseRemoteConfig dependency is unqualified.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvidesFeatureConfigManagerFactory implements Factory<FeatureConfigManager> {
  private final ManagerModule module;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public ManagerModule_ProvidesFeatureConfigManagerFactory(ManagerModule module,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.module = module;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public FeatureConfigManager get() {
    return providesFeatureConfigManager(module, firebaseRemoteConfigProvider.get());
  }

  public static ManagerModule_ProvidesFeatureConfigManagerFactory create(ManagerModule module,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new ManagerModule_ProvidesFeatureConfigManagerFactory(module, firebaseRemoteConfigProvider);
  }

  public static FeatureConfigManager providesFeatureConfigManager(ManagerModule module,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    return Preconditions.checkNotNullFromProvides(module.providesFeatureConfigManager(firebaseRemoteConfig));
  }
}
