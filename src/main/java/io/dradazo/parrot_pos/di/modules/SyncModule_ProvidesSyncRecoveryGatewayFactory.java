/*
 * Supplies SyncRecoveryGateway to Dagger by resolving a SyncRecoveryGatewayImpl and passing it to
 * providesSyncRecoveryGateway on the SyncModule instance held by the factory. The value the module
 * method returns is null-checked and returned as the gateway type. The binding is tagged
 * Singleton, but each get() still calls the module method again with a freshly resolved impl.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.background.sync.SyncRecoveryGateway;
import io.dradazo.parrot_pos.background.sync.SyncRecoveryGatewayImpl;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SyncModule_ProvidesSyncRecoveryGatewayFactory implements Factory<SyncRecoveryGateway> {
  private final SyncModule module;

  // Provides the concrete impl that the module method receives.
  private final Provider<SyncRecoveryGatewayImpl> implProvider;

  public SyncModule_ProvidesSyncRecoveryGatewayFactory(SyncModule module,
      Provider<SyncRecoveryGatewayImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SyncRecoveryGateway get() {
    // Resolving the impl here means its own dependencies are looked up on each get() call, not
    // when the factory is created.
    return providesSyncRecoveryGateway(module, implProvider.get());
  }

  public static SyncModule_ProvidesSyncRecoveryGatewayFactory create(SyncModule module,
      Provider<SyncRecoveryGatewayImpl> implProvider) {
    return new SyncModule_ProvidesSyncRecoveryGatewayFactory(module, implProvider);
  }

  public static SyncRecoveryGateway providesSyncRecoveryGateway(SyncModule instance,
      SyncRecoveryGatewayImpl impl) {
    // A null returned by the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesSyncRecoveryGateway(impl));
  }
}
