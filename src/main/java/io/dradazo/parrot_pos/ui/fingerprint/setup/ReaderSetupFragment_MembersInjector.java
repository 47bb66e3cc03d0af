/*
 * Fills the single fingerProvider field of a ReaderSetupFragment. The injector keeps one Dagger
 * provider and, on each injectMembers call, takes a value from it and assigns it through the
 * static setter, which can also be used alone with any value.
 */
package io.dradazo.parrot_pos.ui.fingerprint.setup;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.dradazo.parrot_pos.managers.FingerprintProvider;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReaderSetupFragment_MembersInjector implements MembersInjector<ReaderSetupFragment> {
  private final Provider<FingerprintProvider> fingerProvider;

  public ReaderSetupFragment_MembersInjector(Provider<FingerprintProvider> fingerProvider) {
    this.fingerProvider = fingerProvider;
  }

  public static MembersInjector<ReaderSetupFragment> create(
      Provider<FingerprintProvider> fingerProvider) {
    return new ReaderSetupFragment_MembersInjector(fingerProvider);
  }

  @Override
  public void injectMembers(ReaderSetupFragment instance) {
    // Runs a new get on every call; if the provider throws, the field keeps whatever it held
    // before.
    injectFingerProvider(instance, fingerProvider.get());
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.ui.fingerprint.setup.ReaderSetupFragment.fingerProvider")
  public static void injectFingerProvider(ReaderSetupFragment instance,
      FingerprintProvider fingerProvider) {
    // Direct field write, so the field needs package-level access or wider; null is stored
    // unchanged.
    instance.fingerProvider = fingerProvider;
  }
}
