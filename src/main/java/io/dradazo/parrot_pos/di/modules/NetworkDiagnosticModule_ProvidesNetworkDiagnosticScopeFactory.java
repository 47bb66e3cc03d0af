/*
 * Supplies a CoroutineScope to Dagger by delegating to NetworkDiagnosticModule through its static
 * INSTANCE, so one shared factory with no fields serves every request. The factory keeps no scope:
 * each get() calls the module method again, and a null result fails with a NullPointerException.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata("io.dradazo.parrot_pos.di.modules.NetworkDiagnosticScope")
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkDiagnosticModule_ProvidesNetworkDiagnosticScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return providesNetworkDiagnosticScope();
  }

  public static NetworkDiagnosticModule_ProvidesNetworkDiagnosticScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope providesNetworkDiagnosticScope() {
    return Preconditions.checkNotNullFromProvides(NetworkDiagnosticModule.INSTANCE.providesNetworkDiagnosticScope());
  }

  /**
   * The holder class builds the shared factory only when create() first reads INSTANCE, and JVM
   * class initialization makes that one-time build thread-safe.
   */
  private static final class InstanceHolder {
    static final NetworkDiagnosticModule_ProvidesNetworkDiagnosticScopeFactory INSTANCE = new NetworkDiagnosticModule_ProvidesNetworkDiagnosticScopeFactory();
  }
}
