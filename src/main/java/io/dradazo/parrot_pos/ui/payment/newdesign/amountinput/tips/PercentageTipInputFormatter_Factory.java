/*
 * Supplies PercentageTipInputFormatter objects to Dagger. Each get call builds a new formatter
 * with no arguments, while create returns one shared factory.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PercentageTipInputFormatter_Factory implements Factory<PercentageTipInputFormatter> {
  @Override
  public PercentageTipInputFormatter get() {
    return newInstance();
  }

  public static PercentageTipInputFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PercentageTipInputFormatter newInstance() {
    return new PercentageTipInputFormatter();
  }

  /**
   * Java loads this holder only when create first runs, so INSTANCE is built once, lazily, without
   * explicit locking.
   */
  private static final class InstanceHolder {
    static final PercentageTipInputFormatter_Factory INSTANCE = new PercentageTipInputFormatter_Factory();
  }
}
