/*
 * Supplies a ConnectivityObserverManager by passing an application Context, read from its
 * provider, to ManagerModule.providesConnectivityObserverManager. The result passes a non-null
 * check before it reaches the caller.
 */
package io.dradazo.parrot_pos.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.background.connectivity.ConnectivityObserverManager;

/**
 * The ApplicationContext qualifier selects which Context binding contextProvider resolves. The
 * Singleton scope is recorded here but not cached by this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ManagerModule_ProvidesConnectivityObserverManagerFactory implements Factory<ConnectivityObserverManager> {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  public ManagerModule_ProvidesConnectivityObserverManagerFactory(ManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityObserverManager get() {
    // Each call resolves the Context and invokes the module again; no earlier result is reused.
    return providesConnectivityObserverManager(module, contextProvider.get());
  }

  public static ManagerModule_ProvidesConnectivityObserverManagerFactory create(
      ManagerModule module, Provider<Context> contextProvider) {
    return new ManagerModule_ProvidesConnectivityObserverManagerFactory(module, contextProvider);
  }

  public static ConnectivityObserverManager providesConnectivityObserverManager(ManagerModule instance,
      Context context) {
    // A null from the module causes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectivityObserverManager(context));
  }
}
