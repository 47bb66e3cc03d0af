/*
 * Builds DiscountValidatorImpl objects for dependency injection from a single DateManager, which
 * get takes from the provider stored by create and passes on through newInstance.
 */
package io.dradazo.parrot_pos.data.validators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.DateManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscountValidatorImpl_Factory implements Factory<DiscountValidatorImpl> {
  private final Provider<DateManager> dateManagerProvider;

  public DiscountValidatorImpl_Factory(Provider<DateManager> dateManagerProvider) {
    this.dateManagerProvider = dateManagerProvider;
  }

  @Override
  public DiscountValidatorImpl get() {
    // A new validator is built on every call; whether the DateManager is shared depends on its
    // provider.
    return newInstance(dateManagerProvider.get());
  }

  public static DiscountValidatorImpl_Factory create(Provider<DateManager> dateManagerProvider) {
    return new DiscountValidatorImpl_Factory(dateManagerProvider);
  }

  public static DiscountValidatorImpl newInstance(DateManager dateManager) {
    return new DiscountValidatorImpl(dateManager);
  }
}
