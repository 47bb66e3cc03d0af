/*
 * Supplies PayActivationCodeDialogHost objects for dependency injection. get() asks the held
 * events provider for a PayActivationCodeEvents and passes it to the host's constructor. The
 * static create and newInstance let callers build the factory or the host directly.
 */
package io.dradazo.parrot_pos.ui.pay.code;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.events.PayActivationCodeEvents;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayActivationCodeDialogHost_Factory implements Factory<PayActivationCodeDialogHost> {
  private final Provider<PayActivationCodeEvents> eventsProvider;

  public PayActivationCodeDialogHost_Factory(Provider<PayActivationCodeEvents> eventsProvider) {
    this.eventsProvider = eventsProvider;
  }

  @Override
  public PayActivationCodeDialogHost get() {
    // The events object is requested from the provider on every call rather than kept here, so
    // each host gets whatever the provider returns at that moment.
    return newInstance(eventsProvider.get());
  }

  public static PayActivationCodeDialogHost_Factory create(
      Provider<PayActivationCodeEvents> eventsProvider) {
    return new PayActivationCodeDialogHost_Factory(eventsProvider);
  }

  public static PayActivationCodeDialogHost newInstance(PayActivationCodeEvents events) {
    return new PayActivationCodeDialogHost(events);
  }
}
