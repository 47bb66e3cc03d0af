/*
 * Fills PinActivity's presentationManager, fingerprintManager and maintenanceScheduler fields by
 * direct assignment. injectMembers asks each stored provider for one value, in that order, and
 * passes it to the matching static inject method. The static methods can also be used on their
 * own. create() only wraps the three providers in a new injector.
 */
package io.dradazo.parrot_pos.ui.pin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.dradazo.parrot_pos.managers.FingerprintManager;
import io.dradazo.parrot_pos.managers.MaintenanceScheduler;
import io.dradazo.parrot_pos.managers.PresentationFacadeManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PinActivity_MembersInjector implements MembersInjector<PinActivity> {
  private final Provider<PresentationFacadeManager> presentationManagerProvider;

  private final Provider<FingerprintManager> fingerprintManagerProvider;

  private final Provider<MaintenanceScheduler> maintenanceSchedulerProvider;

  public PinActivity_MembersInjector(
      Provider<PresentationFacadeManager> presentationManagerProvider,
      Provider<FingerprintManager> fingerprintManagerProvider,
      Provider<MaintenanceScheduler> maintenanceSchedulerProvider) {
    this.presentationManagerProvider = presentationManagerProvider;
    this.fingerprintManagerProvider = fingerprintManagerProvider;
    this.maintenanceSchedulerProvider = maintenanceSchedulerProvider;
  }

  public static MembersInjector<PinActivity> create(
      Provider<PresentationFacadeManager> presentationManagerProvider,
      Provider<FingerprintManager> fingerprintManagerProvider,
      Provider<MaintenanceScheduler> maintenanceSchedulerProvider) {
    return new PinActivity_MembersInjector(presentationManagerProvider, fingerprintManagerProvider, maintenanceSchedulerProvider);
  }

  // Each provider's get() runs once per injection. If one throws, the fields after it stay
  // unassigned, because the assignments run in sequence.
  @Override
  public void injectMembers(PinActivity instance) {
    injectPresentationManager(instance, presentationManagerProvider.get());
    injectFingerprintManager(instance, fingerprintManagerProvider.get());
    injectMaintenanceScheduler(instance, maintenanceSchedulerProvider.get());
  }

  // The annotation records the qualified name of the target field. The field must not be private
  // in PinActivity, since this static method assigns it from another class.
  @InjectedFieldSignature("io.dradazo.parrot_pos.ui.pin.PinActivity.presentationManager")
  public static void injectPresentationManager(PinActivity instance,
      PresentationFacadeManager presentationManager) {
    instance.presentationManager = presentationManager;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.ui.pin.PinActivity.fingerprintManager")
  public static void injectFingerprintManager(PinActivity instance,
      FingerprintManager fingerprintManager) {
    // Plain field assignment, with no null check, so whatever the provider returned is stored as
    // is.
    instance.fingerprintManager = fingerprintManager;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.ui.pin.PinActivity.maintenanceScheduler")
  public static void injectMaintenanceScheduler(PinActivity instance,
      MaintenanceScheduler maintenanceScheduler) {
    instance.maintenanceScheduler = maintenanceScheduler;
  }
}
