/*
 * Sets the tracking field of a SettingsMenuFragment from a stored AnalyticsManager provider.
 * injectMembers resolves the provider each time it runs. The static injectTracking assigns the
 * field directly, so the fragment's "tracking" field must stay visible from this package.
 */
package io.dradazo.parrot_pos.ui.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.dradazo.analytics.AnalyticsManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsMenuFragment_MembersInjector implements MembersInjector<SettingsMenuFragment> {
  private final Provider<AnalyticsManager> trackingProvider;

  public SettingsMenuFragment_MembersInjector(Provider<AnalyticsManager> trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<SettingsMenuFragment> create(
      Provider<AnalyticsManager> trackingProvider) {
    return new SettingsMenuFragment_MembersInjector(trackingProvider);
  }

  @Override
  public void injectMembers(SettingsMenuFragment instance) {
    // The provider is resolved on each injection, not once when the injector is created.
    injectTracking(instance, trackingProvider.get());
  }

  // The annotation names the exact field that is written; renaming or moving that field means this
  // signature and the assignment below must change too.
  @InjectedFieldSignature("io.dradazo.parrot_pos.ui.settings.SettingsMenuFragment.tracking")
  public static void injectTracking(SettingsMenuFragment instance, AnalyticsManager tracking) {
    // A plain field write with no null check, so whatever the provider returned is stored as
    // given.
    instance.tracking = tracking;
  }
}
