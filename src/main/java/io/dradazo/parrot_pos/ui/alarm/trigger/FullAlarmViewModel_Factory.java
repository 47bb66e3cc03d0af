/*
 * Builds FullAlarmViewModel instances for Dagger from a ResourceConverter. get() takes a converter
 * from the stored Provider and passes it to newInstance, which calls the constructor. Unlike the
 * no-dependency factories, create() makes a new factory on every call instead of sharing one.
 */
package io.dradazo.parrot_pos.ui.alarm.trigger;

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
public final class FullAlarmViewModel_Factory implements Factory<FullAlarmViewModel> {
  private final Provider<ResourceConverter> resourceConverterProvider;

  public FullAlarmViewModel_Factory(Provider<ResourceConverter> resourceConverterProvider) {
    this.resourceConverterProvider = resourceConverterProvider;
  }

  @Override
  public FullAlarmViewModel get() {
    // The provider is queried on every call, so whether view models share one converter depends on
    // how that provider is scoped.
    return newInstance(resourceConverterProvider.get());
  }

  public static FullAlarmViewModel_Factory create(
      Provider<ResourceConverter> resourceConverterProvider) {
    return new FullAlarmViewModel_Factory(resourceConverterProvider);
  }

  public static FullAlarmViewModel newInstance(ResourceConverter resourceConverter) {
    return new FullAlarmViewModel(resourceConverter);
  }
}
