/*
 * Dagger factory that builds a FirestoreRestartDispatcher from a POSConfigManager and a
 * SyncRecoveryGateway. The graph calls create once with the two providers and then calls get on
 * each request. get pulls a value from each provider and hands both to newInstance, which calls
 * the constructor.
 */
package io.dradazo.parrot_pos.background.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.managers.POSConfigManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirestoreRestartDispatcher_Factory implements Factory<FirestoreRestartDispatcher> {
  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<SyncRecoveryGateway> syncRecoveryGatewayProvider;

  public FirestoreRestartDispatcher_Factory(
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<SyncRecoveryGateway> syncRecoveryGatewayProvider) {
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.syncRecoveryGatewayProvider = syncRecoveryGatewayProvider;
  }

  /**
   * Nothing is cached here: each call asks both providers again, so any scoping or reuse comes
   * from the providers themselves.
   */
  @Override
  public FirestoreRestartDispatcher get() {
    return newInstance(posConfigManagerProvider.get(), syncRecoveryGatewayProvider.get());
  }

  public static FirestoreRestartDispatcher_Factory create(
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<SyncRecoveryGateway> syncRecoveryGatewayProvider) {
    return new FirestoreRestartDispatcher_Factory(posConfigManagerProvider, syncRecoveryGatewayProvider);
  }

  /**
   * Static entry point that also lets code build the dispatcher directly, without going through
   * the providers.
   */
  public static FirestoreRestartDispatcher newInstance(POSConfigManager posConfigManager,
      SyncRecoveryGateway syncRecoveryGateway) {
    return new FirestoreRestartDispatcher(posConfigManager, syncRecoveryGateway);
  }
}
