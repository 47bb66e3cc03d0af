/*
 * Fills the presentationManager field of OnboardingActivity. create wraps a provider.
 * injectMembers then pulls a PresentationFacadeManager from that provider on each call and hands
 * it to the static injectPresentationManager, which assigns the field.
 */
package io.dradazo.parrot_pos.ui.onboarding;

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
    "rawtypes"
})
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<PresentationFacadeManager> presentationManagerProvider;

  public OnboardingActivity_MembersInjector(
      Provider<PresentationFacadeManager> presentationManagerProvider) {
    this.presentationManagerProvider = presentationManagerProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<PresentationFacadeManager> presentationManagerProvider) {
    return new OnboardingActivity_MembersInjector(presentationManagerProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // A fresh get per injection; whether the same manager instance comes back depends on how the
    // provider is bound.
    injectPresentationManager(instance, presentationManagerProvider.get());
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.ui.onboarding.OnboardingActivity.presentationManager")
  public static void injectPresentationManager(OnboardingActivity instance,
      PresentationFacadeManager presentationManager) {
    // Assigns the field directly, so it must stay non-private for this class in the same package
    // to reach it.
    instance.presentationManager = presentationManager;
  }
}
