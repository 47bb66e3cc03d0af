/*
 * Supplies DetectSubnetMismatchUseCase, which takes no dependencies, so the factory holds no state
 * and a single shared factory is enough. create returns that shared factory, but get still builds
 * a fresh use case on every call.
 */
package io.dradazo.parrot_pos.domain.usecases.diagnostic;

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
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DetectSubnetMismatchUseCase_Factory implements Factory<DetectSubnetMismatchUseCase> {
  @Override
  public DetectSubnetMismatchUseCase get() {
    return newInstance();
  }

  public static DetectSubnetMismatchUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DetectSubnetMismatchUseCase newInstance() {
    return new DetectSubnetMismatchUseCase();
  }

  // INSTANCE is created when this nested class is first loaded, which happens at the first create
  // call. JVM class initialization ensures it is built only once, even when several threads make
  // that first call at the same time.
  private static final class InstanceHolder {
    static final DetectSubnetMismatchUseCase_Factory INSTANCE = new DetectSubnetMismatchUseCase_Factory();
  }
}
