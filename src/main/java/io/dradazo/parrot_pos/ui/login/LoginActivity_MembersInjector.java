/*
 * Sets LoginActivity's presentationManager field. injectMembers takes one value from the stored
 * provider and hands it to the static injectPresentationManager, which assigns the field directly,
 * so that field cannot be private. create() is the static entry point that wraps a provider in a
 * new injector.
 */
package io.dradazo.parrot_pos.ui.login;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.dradazo.parrot_pos.managers.PresentationFacadeManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<PresentationFacadeManager> presentationManagerProvider;

  public LoginActivity_MembersInjector(
      Provider<PresentationFacadeManager> presentationManagerProvider) {
    this.presentationManagerProvider = presentationManagerProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<PresentationFacadeManager> presentationManagerProvider) {
    return new LoginActivity_MembersInjector(presentationManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The provider is asked again on each injectMembers call, so whether activities share one
    // manager depends on the provider's scoping.
    injectPresentationManager(instance, presentationManagerProvider.get());
  }

  // The annotation records the exact field this method writes; being static, it can assign a value
  // without any provider.
  @InjectedFieldSignature("io.dradazo.parrot_pos.ui.login.LoginActivity.presentationManager")
  public static void injectPresentationManager(LoginActivity instance,
      PresentationFacadeManager presentationManager) {
    instance.presentationManager = presentationManager;
  }
}
