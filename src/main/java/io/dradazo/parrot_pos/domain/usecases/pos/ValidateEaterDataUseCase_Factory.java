/*
 * Makes ValidateEaterDataUseCase objects, which need no dependencies. The factory therefore holds
 * no providers, and create() always returns one shared factory.
 */
package io.dradazo.parrot_pos.domain.usecases.pos;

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
    "KotlinInternalInJava"
})
public final class ValidateEaterDataUseCase_Factory implements Factory<ValidateEaterDataUseCase> {
  @Override
  public ValidateEaterDataUseCase get() {
    // The factory is shared, but each call still builds a new use case.
    return newInstance();
  }

  public static ValidateEaterDataUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateEaterDataUseCase newInstance() {
    return new ValidateEaterDataUseCase();
  }

  // The JVM initialises this holder class only on first access from create(). Its
  // class-initialisation rules make every thread see the same INSTANCE.
  private static final class InstanceHolder {
    static final ValidateEaterDataUseCase_Factory INSTANCE = new ValidateEaterDataUseCase_Factory();
  }
}
