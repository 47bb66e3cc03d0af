/*
 * Hilt entry point installed in the fragment component, which implements it and so gains
 * injectPaymentFragment for filling a PaymentFragment's injected fields.
 */
package io.dradazo.parrot_pos.ui.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = PaymentFragment.class
)
@GeneratedEntryPoint
@SuppressWarnings({
        "unchecked",
        "cast"
})
public interface PaymentFragment_GeneratedInjector {
    void injectPaymentFragment(PaymentFragment paymentFragment);
}
