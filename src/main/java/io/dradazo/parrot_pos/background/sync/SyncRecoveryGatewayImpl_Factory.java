/*
 * Dagger factory for SyncRecoveryGatewayImpl, which takes no dependencies, so one shared factory
 * instance serves every request and each get builds a new gateway.
 */
package io.dradazo.parrot_pos.background.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncRecoveryGatewayImpl_Factory implements Factory<SyncRecoveryGatewayImpl> {
  @Override
  public SyncRecoveryGatewayImpl get() {
    return newInstance();
  }

  public static SyncRecoveryGatewayImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SyncRecoveryGatewayImpl newInstance() {
    return new SyncRecoveryGatewayImpl();
  }

  /**
   * Holder idiom: INSTANCE is created only when create first touches this class, and JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final SyncRecoveryGatewayImpl_Factory INSTANCE = new SyncRecoveryGatewayImpl_Factory();
  }
}
