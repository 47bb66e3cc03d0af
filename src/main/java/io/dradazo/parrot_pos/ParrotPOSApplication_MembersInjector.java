/*
 * Fills the dependency fields of a ParrotPOSApplication from fourteen providers. The constructor,
 * or the static create factory, stores one provider per field. injectMembers then calls get on
 * each provider in a fixed order, from the printers manager to the pay activation code dialog
 * host, and hands each result to the matching static inject method. Each static inject method
 * writes one field directly, so it can also be called alone to set a single dependency. Nothing is
 * cached here: every injectMembers call asks every provider again, and whether it gets a new or a
 * shared object depends on that provider.
 */
package io.dradazo.parrot_pos;

import androidx.work.Configuration;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.dradazo.auth.services.ParrotAuthApiService;
import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.core.managers.DeviceManager;
import io.dradazo.core.managers.UXCamManager;
import io.dradazo.parrot_pos.managers.QuararaManager;
import io.dradazo.parrot_pos.managers.CrashlyticsManager;
import io.dradazo.parrot_pos.managers.FingerprintManager;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.managers.PresentationManager;
import io.dradazo.parrot_pos.ui.pay.code.PayActivationCodeDialogHost;
import io.dradazo.pos_printers.managers.PrintersManager;
import io.dradazo.truetime.time.TrueTime;

@QualifierMetadata
@DaggerGenerated
public final class ParrotPOSApplication_MembersInjector implements MembersInjector<ParrotPOSApplication> {
  /**
   * One provider per injected field; all are final and set only in the constructor.
   */
  private final Provider<PrintersManager> printersManagerProvider;

  private final Provider<QuararaManager> quararaManagerProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private final Provider<Configuration> workerConfigurationProvider;

  private final Provider<ParrotAuthApiService> authApiServiceProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<UXCamManager> uxCamManagerProvider;

  private final Provider<PresentationManager> presentationManagerProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<FingerprintManager> fingerprintManagerProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<TrueTime> trueTimeProvider;

  private final Provider<PayActivationCodeDialogHost> payActivationCodeDialogHostProvider;

  /**
   * Only stores the providers without calling them, so no dependency is created until
   * injectMembers runs.
   */
  public ParrotPOSApplication_MembersInjector(Provider<PrintersManager> printersManagerProvider,
      Provider<QuararaManager> quararaManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<Configuration> workerConfigurationProvider,
      Provider<ParrotAuthApiService> authApiServiceProvider,
      Provider<POSConfigManager> posConfigManagerProvider, Provider<UXCamManager> uxCamManagerProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<FingerprintManager> fingerprintManagerProvider,
      Provider<FeatureConfig> featureConfigProvider, Provider<TrueTime> trueTimeProvider,
      Provider<PayActivationCodeDialogHost> payActivationCodeDialogHostProvider) {
    this.printersManagerProvider = printersManagerProvider;
    this.quararaManagerProvider = quararaManagerProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.workerConfigurationProvider = workerConfigurationProvider;
    this.authApiServiceProvider = authApiServiceProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.uxCamManagerProvider = uxCamManagerProvider;
    this.presentationManagerProvider = presentationManagerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.fingerprintManagerProvider = fingerprintManagerProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.trueTimeProvider = trueTimeProvider;
    this.payActivationCodeDialogHostProvider = payActivationCodeDialogHostProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor and passing them
   * through unchanged.
   */
  public static MembersInjector<ParrotPOSApplication> create(
      Provider<PrintersManager> printersManagerProvider,
      Provider<QuararaManager> quararaManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<Configuration> workerConfigurationProvider,
      Provider<ParrotAuthApiService> authApiServiceProvider,
      Provider<POSConfigManager> posConfigManagerProvider, Provider<UXCamManager> uxCamManagerProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<FingerprintManager> fingerprintManagerProvider,
      Provider<FeatureConfig> featureConfigProvider, Provider<TrueTime> trueTimeProvider,
      Provider<PayActivationCodeDialogHost> payActivationCodeDialogHostProvider) {
    return new ParrotPOSApplication_MembersInjector(printersManagerProvider, quararaManagerProvider, crashlyticsManagerProvider, workerConfigurationProvider, authApiServiceProvider, posConfigManagerProvider, uxCamManagerProvider, presentationManagerProvider, firebaseAnalyticsProvider, deviceManagerProvider, fingerprintManagerProvider, featureConfigProvider, trueTimeProvider, payActivationCodeDialogHostProvider);
  }

  /**
   * The annotation names the target field by its fully qualified path; the method assigns that
   * field directly, so the field has to be visible from this package.
   */
  @InjectedFieldSignature("io.dradazo.parrot_pos.ParrotPOSApplication.authApiService")
  public static void injectAuthApiService(ParrotPOSApplication instance,
      ParrotAuthApiService authApiService) {
    instance.authApiService = authApiService;
  }

  /**
   * Same pattern as every inject method here: a plain field assignment with no null check and no
   * other work.
   */
  @InjectedFieldSignature("io.dradazo.parrot_pos.ParrotPOSApplication.quararaManager")
  public static void injectQuararaManager(ParrotPOSApplication instance,
      QuararaManager quararaManager) {
    instance.quararaManager = quararaManager;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.ParrotPOSApplication.crashlyticsManager")
  public static void injectCrashlyticsManager(ParrotPOSApplication instance,
      CrashlyticsManager crashlyticsManager) {
    instance.crashlyticsManager = crashlyticsManager;
  }

  /**
   * Can be called on its own, for example to set a single dependency on an instance without going
   * through the providers.
   */
  @InjectedFieldSignature("io.dradazo.parrot_pos.ParrotPOSApplication.deviceManager")
  public static void injectDeviceManager(ParrotPOSApplication instance,
      DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.ParrotPOSApplication.featureConfig")
  public static void injectFeatureConfig(ParrotPOSApplication instance,
      FeatureConfig featureConfig) {
    instance.featureConfig = featureConfig;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.ParrotPOSApplication.fingerprintManager")
  public static void injectFingerprintManager(ParrotPOSApplication instance,
      FingerprintManager fingerprintManager) {
    instance.fingerprintManager = fingerprintManager;
  }

  /**
   * Receives whatever firebaseAnalyticsProvider returned in injectMembers, or any value a direct
   * caller passes in.
   */
  @InjectedFieldSignature("io.dradazo.parrot_pos.ParrotPOSApplication.firebaseAnalytics")
  public static void injectFirebaseAnalytics(ParrotPOSApplication instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.ParrotPOSApplication.payActivationCodeDialogHost")
  public static void injectPayActivationCodeDialogHost(ParrotPOSApplication instance,
      PayActivationCodeDialogHost payActivationCodeDialogHost) {
    instance.payActivationCodeDialogHost = payActivationCodeDialogHost;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.ParrotPOSApplication.posConfigManager")
  public static void injectPosConfigManager(ParrotPOSApplication instance,
      POSConfigManager posConfigManager) {
    instance.posConfigManager = posConfigManager;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.ParrotPOSApplication.presentationManager")
  public static void injectPresentationManager(ParrotPOSApplication instance,
      PresentationManager presentationManager) {
    instance.presentationManager = presentationManager;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.ParrotPOSApplication.printersManager")
  public static void injectPrintersManager(ParrotPOSApplication instance,
      PrintersManager printersManager) {
    instance.printersManager = printersManager;
  }

  /**
   * Unlike most of the others, this signature fits on one line, but it works the same way: one
   * argument, one field.
   */
  @InjectedFieldSignature("io.dradazo.parrot_pos.ParrotPOSApplication.trueTime")
  public static void injectTrueTime(ParrotPOSApplication instance, TrueTime trueTime) {
    instance.trueTime = trueTime;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.ParrotPOSApplication.uxCamManager")
  public static void injectUxCamManager(ParrotPOSApplication instance, UXCamManager uxCamManager) {
    instance.uxCamManager = uxCamManager;
  }

  /**
   * Only stores the androidx.work Configuration; nothing here sets up or starts work scheduling.
   */
  @InjectedFieldSignature("io.dradazo.parrot_pos.ParrotPOSApplication.workerConfiguration")
  public static void injectWorkerConfiguration(ParrotPOSApplication instance,
      Configuration workerConfiguration) {
    instance.workerConfiguration = workerConfiguration;
  }

  @Override
  public void injectMembers(ParrotPOSApplication instance) {
    // Providers are asked in this order; if a get throws, the fields set by earlier lines stay set
    // and the later fields are not assigned.
    injectPrintersManager(instance, printersManagerProvider.get());
    injectQuararaManager(instance, quararaManagerProvider.get());
    injectCrashlyticsManager(instance, crashlyticsManagerProvider.get());
    injectWorkerConfiguration(instance, workerConfigurationProvider.get());
    injectAuthApiService(instance, authApiServiceProvider.get());
    injectPosConfigManager(instance, posConfigManagerProvider.get());
    injectUxCamManager(instance, uxCamManagerProvider.get());
    // Each get is called once per injectMembers call, and its result goes straight to the matching
    // static method without being kept here.
    injectPresentationManager(instance, presentationManagerProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectDeviceManager(instance, deviceManagerProvider.get());
    injectFingerprintManager(instance, fingerprintManagerProvider.get());
    injectFeatureConfig(instance, featureConfigProvider.get());
    injectTrueTime(instance, trueTimeProvider.get());
    // Last assignment; once it returns, each of the fourteen fields holds the value its provider
    // gave, stored without null checks.
    injectPayActivationCodeDialogHost(instance, payActivationCodeDialogHostProvider.get());
  }
}
