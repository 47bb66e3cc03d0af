/*
 * Fills the two injected fields of a MainPOSFragment. injectMembers pulls one AnalyticsManager and
 * then one PresentationFacadeManager from its providers, and hands each value to a static setter
 * that writes the field directly. The static setters can also be called on their own to set one
 * field without building the injector.
 */
package io.dradazo.parrot_pos.ui.main_pos;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.parrot_pos.managers.PresentationFacadeManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainPOSFragment_MembersInjector implements MembersInjector<MainPOSFragment> {
  private final Provider<AnalyticsManager> trackingProvider;

  private final Provider<PresentationFacadeManager> presentationManagerProvider;

  // Stores the providers without calling them; nothing is resolved until injectMembers runs.
  public MainPOSFragment_MembersInjector(Provider<AnalyticsManager> trackingProvider,
      Provider<PresentationFacadeManager> presentationManagerProvider) {
    this.trackingProvider = trackingProvider;
    this.presentationManagerProvider = presentationManagerProvider;
  }

  public static MembersInjector<MainPOSFragment> create(
      Provider<AnalyticsManager> trackingProvider,
      Provider<PresentationFacadeManager> presentationManagerProvider) {
    return new MainPOSFragment_MembersInjector(trackingProvider, presentationManagerProvider);
  }

  @Override
  public void injectMembers(MainPOSFragment instance) {
    // Each get() runs at injection time, so the binding's scope decides whether the fragment
    // receives a shared or a new instance; tracking is resolved before presentationManager.
    injectTracking(instance, trackingProvider.get());
    injectPresentationManager(instance, presentationManagerProvider.get());
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.ui.main_pos.MainPOSFragment.presentationManager")
  public static void injectPresentationManager(MainPOSFragment instance,
      PresentationFacadeManager presentationManager) {
    // Plain field assignment from another class, so the field in MainPOSFragment cannot be
    // private.
    instance.presentationManager = presentationManager;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.ui.main_pos.MainPOSFragment.tracking")
  public static void injectTracking(MainPOSFragment instance, AnalyticsManager tracking) {
    instance.tracking = tracking;
  }
}
