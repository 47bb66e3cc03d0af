/*
 * Hilt entry point installed in the fragment component, which implements it and so gains
 * injectPaymentFragmentV2 for filling a PaymentFragmentV2's injected fields.
 */
package io.dradazo.parrot_pos.ui.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = PaymentFragmentV2.class
)
@GeneratedEntryPoint
@SuppressWarnings({
        "unchecked",
        "cast"
})
public interface PaymentFragmentV2_GeneratedInjector {
    void injectPaymentFragmentV2(PaymentFragmentV2 paymentFragment);
}
