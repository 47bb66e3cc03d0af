/*
 * Supplies CalculateOpenCashierAmountsUseCase objects, which need no dependencies, so a single
 * shared factory serves every caller.
 */
package io.dradazo.parrot_pos.domain.usecases.cashier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CalculateOpenCashierAmountsUseCase_Factory implements Factory<CalculateOpenCashierAmountsUseCase> {
  @Override
  public CalculateOpenCashierAmountsUseCase get() {
    // The factory is shared, but each get still builds a new use case.
    return newInstance();
  }

  public static CalculateOpenCashierAmountsUseCase_Factory create() {
    // Returns the shared factory. The holder class is loaded, and INSTANCE created, only on first
    // access, and JVM class initialization makes that step thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static CalculateOpenCashierAmountsUseCase newInstance() {
    return new CalculateOpenCashierAmountsUseCase();
  }

  private static final class InstanceHolder {
    static final CalculateOpenCashierAmountsUseCase_Factory INSTANCE = new CalculateOpenCashierAmountsUseCase_Factory();
  }
}
