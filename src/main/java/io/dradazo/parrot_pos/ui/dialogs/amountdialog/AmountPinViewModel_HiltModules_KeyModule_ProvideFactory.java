package io.dradazo.parrot_pos.ui.dialogs.amountdialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AmountPinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AmountPinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AmountPinViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AmountPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AmountPinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
