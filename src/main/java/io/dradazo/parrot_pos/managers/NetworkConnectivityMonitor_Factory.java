/*
 * Builds NetworkConnectivityMonitor objects for Dagger from a Context provider. get pulls one
 * Context and hands it to newInstance, which calls the constructor, while create stores the
 * provider for later get calls.
 */
package io.dradazo.parrot_pos.managers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ApplicationContext qualifier in the metadata marks the Context as the application-wide one,
 * and the Singleton scope is recorded there too. get still builds a new monitor on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkConnectivityMonitor_Factory implements Factory<NetworkConnectivityMonitor> {
  private final Provider<Context> contextProvider;

  public NetworkConnectivityMonitor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectivityMonitor get() {
    return newInstance(contextProvider.get());
  }

  public static NetworkConnectivityMonitor_Factory create(Provider<Context> contextProvider) {
    return new NetworkConnectivityMonitor_Factory(contextProvider);
  }

  public static NetworkConnectivityMonitor newInstance(Context context) {
    return new NetworkConnectivityMonitor(context);
  }
}
