/*
 * Fills three fields of an AssignFragment from Dagger providers: a fingerprint verify manager, a
 * logger and a fingerprint provider. The constructor or create stores the providers. Each
 * injectMembers call then runs get on every provider once, in field order, and passes the result
 * to the matching static setter. The setters can also be called on their own to assign a given
 * value without any provider.
 */
package io.dradazo.parrot_pos.ui.fingerprint.assign;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.dradazo.core.managers.LoggerManager;
import io.dradazo.parrot_pos.managers.FingerprintProvider;
import io.dradazo.parrot_pos.managers.FingerprintVerifyManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AssignFragment_MembersInjector implements MembersInjector<AssignFragment> {
  // Holds a provider rather than a value, so every injectMembers call runs a new get; whether that
  // returns a shared or a fresh object depends on the binding behind the provider.
  private final Provider<FingerprintVerifyManager> fingerVerifyProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<FingerprintProvider> fingerprintProvider;

  public AssignFragment_MembersInjector(
      Provider<FingerprintVerifyManager> fingerVerifyProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<FingerprintProvider> fingerprintProvider) {
    this.fingerVerifyProvider = fingerVerifyProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.fingerprintProvider = fingerprintProvider;
  }

  public static MembersInjector<AssignFragment> create(
      Provider<FingerprintVerifyManager> fingerVerifyProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<FingerprintProvider> fingerprintProvider) {
    // Nothing is cached, so each create call returns a separate injector over the same providers.
    return new AssignFragment_MembersInjector(fingerVerifyProvider, loggerManagerProvider, fingerprintProvider);
  }

  @Override
  public void injectMembers(AssignFragment instance) {
    // If a provider throws, the fields later in this sequence stay unset on this instance.
    injectFingerVerify(instance, fingerVerifyProvider.get());
    injectLoggerManager(instance, loggerManagerProvider.get());
    injectFingerprintProvider(instance, fingerprintProvider.get());
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.ui.fingerprint.assign.AssignFragment.fingerVerify")
  public static void injectFingerVerify(AssignFragment instance,
      FingerprintVerifyManager fingerVerify) {
    // Writes the field directly, so the field must be reachable from this package; a null argument
    // is stored as given.
    instance.fingerVerify = fingerVerify;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.ui.fingerprint.assign.AssignFragment.loggerManager")
  public static void injectLoggerManager(AssignFragment instance, LoggerManager loggerManager) {
    instance.loggerManager = loggerManager;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.ui.fingerprint.assign.AssignFragment.fingerprintProvider")
  public static void injectFingerprintProvider(AssignFragment instance,
      FingerprintProvider fingerprintProvider) {
    instance.fingerprintProvider = fingerprintProvider;
  }
}
