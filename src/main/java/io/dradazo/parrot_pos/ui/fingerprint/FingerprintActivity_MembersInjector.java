/*
 * Fills FingerprintActivity's fingerprintManager field. The component creates this injector with a
 * FingerprintManager provider. injectMembers asks that provider for a value and passes it to the
 * static injectFingerprintManager, which assigns the field directly.
 */
package io.dradazo.parrot_pos.ui.fingerprint;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.dradazo.parrot_pos.managers.FingerprintManager;

@QualifierMetadata
@DaggerGenerated
public final class FingerprintActivity_MembersInjector implements MembersInjector<FingerprintActivity> {
  private final Provider<FingerprintManager> fingerprintManagerProvider;

  public FingerprintActivity_MembersInjector(
      Provider<FingerprintManager> fingerprintManagerProvider) {
    this.fingerprintManagerProvider = fingerprintManagerProvider;
  }

  public static MembersInjector<FingerprintActivity> create(
      Provider<FingerprintManager> fingerprintManagerProvider) {
    return new FingerprintActivity_MembersInjector(fingerprintManagerProvider);
  }

  @Override
  public void injectMembers(FingerprintActivity instance) {
    // The provider is read on every injection, so each activity gets whatever that provider's
    // scope yields.
    injectFingerprintManager(instance, fingerprintManagerProvider.get());
  }

  /**
   * The annotation names the exact field being written. That field must not be private, because
   * this class assigns it directly.
   */
  @InjectedFieldSignature("io.dradazo.parrot_pos.ui.fingerprint.FingerprintActivity.fingerprintManager")
  public static void injectFingerprintManager(FingerprintActivity instance,
      FingerprintManager fingerprintManager) {
    instance.fingerprintManager = fingerprintManager;
  }
}
