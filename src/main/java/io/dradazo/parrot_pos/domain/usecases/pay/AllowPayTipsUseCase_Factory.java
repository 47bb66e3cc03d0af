/*
 * Builds AllowPayTipsUseCase objects for Dagger; with no dependencies one shared factory suffices,
 * and each get call returns a new use case.
 */
package io.dradazo.parrot_pos.domain.usecases.pay;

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
public final class AllowPayTipsUseCase_Factory implements Factory<AllowPayTipsUseCase> {
  @Override
  public AllowPayTipsUseCase get() {
    return newInstance();
  }

  public static AllowPayTipsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AllowPayTipsUseCase newInstance() {
    return new AllowPayTipsUseCase();
  }

  // Holder idiom: the JVM initialises INSTANCE once, on first use from create, without explicit
  // locking.
  private static final class InstanceHolder {
    static final AllowPayTipsUseCase_Factory INSTANCE = new AllowPayTipsUseCase_Factory();
  }
}
