/*
 * Supplies CalculateJoinOrderSeparationUseCase objects, which take no constructor arguments, via
 * one shared stateless factory returned by create. get returns a new use case on every call rather
 * than reusing one.
 */
package io.dradazo.parrot_pos.domain.separation.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalculateJoinOrderSeparationUseCase_Factory implements Factory<CalculateJoinOrderSeparationUseCase> {
  @Override
  public CalculateJoinOrderSeparationUseCase get() {
    return newInstance();
  }

  public static CalculateJoinOrderSeparationUseCase_Factory create() {
    // The instance comes into being when InstanceHolder is first touched, which the JVM's class
    // initialisation makes thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static CalculateJoinOrderSeparationUseCase newInstance() {
    return new CalculateJoinOrderSeparationUseCase();
  }

  private static final class InstanceHolder {
    static final CalculateJoinOrderSeparationUseCase_Factory INSTANCE = new CalculateJoinOrderSeparationUseCase_Factory();
  }
}
