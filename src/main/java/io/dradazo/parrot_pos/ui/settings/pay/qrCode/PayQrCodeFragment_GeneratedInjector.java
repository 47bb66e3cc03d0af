/*
 * Hilt entry point, installed in the fragment component, through which Dagger injects the fields
 * of a PayQrCodeFragment.
 */
package io.dradazo.parrot_pos.ui.settings.pay.qrCode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Links this entry point to PayQrCodeFragment, the class it was made for.
 */
@OriginatingElement(
    topLevelClass = PayQrCodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PayQrCodeFragment_GeneratedInjector {
  void injectPayQrCodeFragment(PayQrCodeFragment payQrCodeFragment);
}
