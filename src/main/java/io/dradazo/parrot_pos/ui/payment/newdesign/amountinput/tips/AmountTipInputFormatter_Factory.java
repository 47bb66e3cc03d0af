/*
 * Supplies AmountTipInputFormatter objects to Dagger. Each get call builds a new formatter through
 * newInstance, so callers share no formatter between them.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AmountTipInputFormatter_Factory implements Factory<AmountTipInputFormatter> {
  @Override
  public AmountTipInputFormatter get() {
    return newInstance();
  }

  /**
   * Returns the same factory on every call, since the factory holds no state and can be reused
   * freely.
   */
  public static AmountTipInputFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AmountTipInputFormatter newInstance() {
    return new AmountTipInputFormatter();
  }

  private static final class InstanceHolder {
    static final AmountTipInputFormatter_Factory INSTANCE = new AmountTipInputFormatter_Factory();
  }
}
