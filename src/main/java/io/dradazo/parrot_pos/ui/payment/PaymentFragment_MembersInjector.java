/*
 * Fills the presentationManager field of a PaymentFragment with a PresentationFacadeManager from a
 * Dagger provider that is held from construction. injectMembers fetches a value from the provider
 * on every call and passes it to the static injectPresentationManager, which assigns the field
 * directly.
 */
package io.dradazo.parrot_pos.ui.payment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.dradazo.parrot_pos.managers.PresentationFacadeManager;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
    private final Provider<PresentationFacadeManager> presentationManagerProvider;

    public PaymentFragment_MembersInjector(Provider<PresentationFacadeManager> presentationManagerProvider) {
        this.presentationManagerProvider = presentationManagerProvider;
    }

    public static MembersInjector<PaymentFragment> create(
            Provider<PresentationFacadeManager> presentationManagerProvider) {
        return new PaymentFragment_MembersInjector(presentationManagerProvider);
    }

    @Override
    public void injectMembers(PaymentFragment instance) {
        // get() runs on each injection; whether it returns a shared or a fresh manager depends on
        // the provider's binding.
        injectPresentationManager(instance, presentationManagerProvider.get());
    }

    // Assigns the field without a setter, so the field in PaymentFragment cannot be private; the
    // annotation names that exact field.
    @InjectedFieldSignature("io.dradazo.parrot_pos.ui.payment.PaymentFragment.presentationManager")
    public static void injectPresentationManager(PaymentFragment instance,
                                                 PresentationFacadeManager presentationManager) {
        instance.presentationManager = presentationManager;
    }
}
