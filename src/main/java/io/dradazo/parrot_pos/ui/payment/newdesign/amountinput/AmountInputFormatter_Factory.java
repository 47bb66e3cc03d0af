/*
 * Supplies AmountInputFormatter objects to Dagger. Both get and newInstance build a new formatter
 * with no arguments, while create returns one shared factory.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign.amountinput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AmountInputFormatter_Factory implements Factory<AmountInputFormatter> {
  @Override
  public AmountInputFormatter get() {
    return newInstance();
  }

  public static AmountInputFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AmountInputFormatter newInstance() {
    return new AmountInputFormatter();
  }

  /**
   * Java loads this holder class only on the first create call, which builds INSTANCE once without
   * explicit locking.
   */
  private static final class InstanceHolder {
    static final AmountInputFormatter_Factory INSTANCE = new AmountInputFormatter_Factory();
  }
}
