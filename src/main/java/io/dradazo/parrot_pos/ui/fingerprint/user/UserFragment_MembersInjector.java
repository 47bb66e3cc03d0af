/*
 * Fills the fingerProvider field of a UserFragment from one Dagger provider. It calls get once per
 * injectMembers and assigns the result through the static setter, which also works alone with any
 * value.
 */
package io.dradazo.parrot_pos.ui.fingerprint.user;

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
public final class UserFragment_MembersInjector implements MembersInjector<UserFragment> {
  private final Provider<FingerprintProvider> fingerProvider;

  public UserFragment_MembersInjector(Provider<FingerprintProvider> fingerProvider) {
    this.fingerProvider = fingerProvider;
  }

  public static MembersInjector<UserFragment> create(
      Provider<FingerprintProvider> fingerProvider) {
    // Returns a new injector on each call; the provider is held but not queried until injection.
    return new UserFragment_MembersInjector(fingerProvider);
  }

  @Override
  public void injectMembers(UserFragment instance) {
    injectFingerProvider(instance, fingerProvider.get());
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.ui.fingerprint.user.UserFragment.fingerProvider")
  public static void injectFingerProvider(UserFragment instance,
      FingerprintProvider fingerProvider) {
    // Plain assignment from the same package; a null argument is stored as is.
    instance.fingerProvider = fingerProvider;
  }
}
