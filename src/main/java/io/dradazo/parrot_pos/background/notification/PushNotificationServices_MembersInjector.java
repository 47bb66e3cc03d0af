/*
 * Sets three fields on a PushNotificationServices instance: its logger manager, its POS config
 * manager and its Firestore restart dispatcher. injectMembers takes one value from each provider
 * and passes it to a public static setter for that field. Each setter writes the field directly.
 * The setters can also be called on their own with values obtained elsewhere, for example in
 * tests.
 */
package io.dradazo.parrot_pos.background.notification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.background.sync.FirestoreRestartDispatcher;
import io.dradazo.parrot_pos.managers.POSConfigManager;

@QualifierMetadata
@DaggerGenerated
public final class PushNotificationServices_MembersInjector implements MembersInjector<PushNotificationServices> {
  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<FirestoreRestartDispatcher> firestoreRestartDispatcherProvider;

  /**
   * Only the providers are stored, so no dependency is resolved until injectMembers runs.
   */
  public PushNotificationServices_MembersInjector(Provider<LoggerManager> loggerManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<FirestoreRestartDispatcher> firestoreRestartDispatcherProvider) {
    this.loggerManagerProvider = loggerManagerProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.firestoreRestartDispatcherProvider = firestoreRestartDispatcherProvider;
  }

  public static MembersInjector<PushNotificationServices> create(
      Provider<LoggerManager> loggerManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<FirestoreRestartDispatcher> firestoreRestartDispatcherProvider) {
    return new PushNotificationServices_MembersInjector(loggerManagerProvider, posConfigManagerProvider, firestoreRestartDispatcherProvider);
  }

  @Override
  public void injectMembers(PushNotificationServices instance) {
    // Fields are set in a fixed order: logger, then config manager, then dispatcher. Each
    // provider's get runs just before its own assignment, so if one provider throws, the fields
    // after it stay unset.
    injectLoggerManager(instance, loggerManagerProvider.get());
    injectPosConfigManager(instance, posConfigManagerProvider.get());
    injectFirestoreRestartDispatcher(instance, firestoreRestartDispatcherProvider.get());
  }

  /**
   * The field is assigned directly, so it must not be private in PushNotificationServices and must
   * keep the name given in the signature annotation.
   */
  @InjectedFieldSignature("io.dradazo.parrot_pos.background.notification.PushNotificationServices.firestoreRestartDispatcher")
  public static void injectFirestoreRestartDispatcher(PushNotificationServices instance,
      FirestoreRestartDispatcher firestoreRestartDispatcher) {
    instance.firestoreRestartDispatcher = firestoreRestartDispatcher;
  }

  /**
   * Plain assignment with no null check, so a null argument is stored as is.
   */
  @InjectedFieldSignature("io.dradazo.parrot_pos.background.notification.PushNotificationServices.loggerManager")
  public static void injectLoggerManager(PushNotificationServices instance,
      LoggerManager loggerManager) {
    instance.loggerManager = loggerManager;
  }

  /**
   * Plain assignment with no null check, so a null argument is stored as is.
   */
  @InjectedFieldSignature("io.dradazo.parrot_pos.background.notification.PushNotificationServices.posConfigManager")
  public static void injectPosConfigManager(PushNotificationServices instance,
      POSConfigManager posConfigManager) {
    instance.posConfigManager = posConfigManager;
  }
}
