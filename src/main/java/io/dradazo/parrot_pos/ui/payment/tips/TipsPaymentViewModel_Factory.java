/*
 * Builds TipsPaymentViewModel instances for Dagger. The instance method get() asks the stored
 * provider for a ResourceConverter and passes it to newInstance, which calls the view model's
 * constructor. create() wraps a provider in a new factory, and newInstance can be called directly
 * when a converter is already at hand.
 */
package io.dradazo.parrot_pos.ui.payment.tips;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TipsPaymentViewModel_Factory implements Factory<TipsPaymentViewModel> {
  private final Provider<ResourceConverter> resourceConverterProvider;

  public TipsPaymentViewModel_Factory(Provider<ResourceConverter> resourceConverterProvider) {
    this.resourceConverterProvider = resourceConverterProvider;
  }

  @Override
  public TipsPaymentViewModel get() {
    // Each call asks the provider again, so whether view models share a converter depends on how
    // that provider is bound.
    return newInstance(resourceConverterProvider.get());
  }

  public static TipsPaymentViewModel_Factory create(
      Provider<ResourceConverter> resourceConverterProvider) {
    return new TipsPaymentViewModel_Factory(resourceConverterProvider);
  }

  public static TipsPaymentViewModel newInstance(ResourceConverter resourceConverter) {
    return new TipsPaymentViewModel(resourceConverter);
  }
}
