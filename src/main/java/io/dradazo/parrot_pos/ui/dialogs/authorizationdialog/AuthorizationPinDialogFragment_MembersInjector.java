/*
 * Injects two fields, a FingerprintProvider and a LoggerManager, into an
 * AuthorizationPinDialogFragment. injectMembers pulls one value from each stored provider and
 * passes it to a static per-field setter. The setters write the fragment's fields directly, so
 * those fields must be visible from this package.
 */
package io.dradazo.parrot_pos.ui.dialogs.authorizationdialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.dradazo.core.managers.LoggerManager;
import io.dradazo.parrot_pos.managers.FingerprintProvider;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AuthorizationPinDialogFragment_MembersInjector implements MembersInjector<AuthorizationPinDialogFragment> {
  /**
   * Despite its name, this holds a Provider of FingerprintProvider, not a FingerprintProvider
   * itself; get() unwraps it.
   */
  private final Provider<FingerprintProvider> fingerprintProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  public AuthorizationPinDialogFragment_MembersInjector(
      Provider<FingerprintProvider> fingerprintProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.fingerprintProvider = fingerprintProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  public static MembersInjector<AuthorizationPinDialogFragment> create(
      Provider<FingerprintProvider> fingerprintProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new AuthorizationPinDialogFragment_MembersInjector(fingerprintProvider, loggerManagerProvider);
  }

  @Override
  public void injectMembers(AuthorizationPinDialogFragment instance) {
    // The fingerprint provider is resolved and assigned before the logger, and each injectMembers
    // call requests fresh values from both providers.
    injectFingerprintProvider(instance, fingerprintProvider.get());
    injectLoggerManager(instance, loggerManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes, linking the static method
   * to its target field.
   */
  @InjectedFieldSignature("io.dradazo.parrot_pos.ui.dialogs.authorizationdialog.AuthorizationPinDialogFragment.fingerprintProvider")
  public static void injectFingerprintProvider(AuthorizationPinDialogFragment instance,
      FingerprintProvider fingerprintProvider) {
    // Overwrites any value already in the field, so calling injectMembers again replaces both
    // dependencies.
    instance.fingerprintProvider = fingerprintProvider;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.ui.dialogs.authorizationdialog.AuthorizationPinDialogFragment.loggerManager")
  public static void injectLoggerManager(AuthorizationPinDialogFragment instance,
      LoggerManager loggerManager) {
    instance.loggerManager = loggerManager;
  }
}
