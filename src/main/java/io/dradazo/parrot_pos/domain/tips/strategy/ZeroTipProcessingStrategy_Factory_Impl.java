/*
 * Exposes ZeroTipProcessingStrategy_Factory through the ZeroTipProcessingStrategy.Factory
 * interface, so callers get strategies from a create method that takes no arguments. The static
 * methods wrap a single adapter in an InstanceFactory, and its get keeps returning that one
 * adapter.
 */
package io.dradazo.parrot_pos.domain.tips.strategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ZeroTipProcessingStrategy_Factory_Impl implements ZeroTipProcessingStrategy.Factory {
  private final ZeroTipProcessingStrategy_Factory delegateFactory;

  ZeroTipProcessingStrategy_Factory_Impl(ZeroTipProcessingStrategy_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ZeroTipProcessingStrategy create() {
    // A fresh strategy comes back on every call, built through the delegate's providers.
    return delegateFactory.get();
  }

  // Matches createFactoryProvider in behaviour, but returns the javax.inject.Provider type.
  public static javax.inject.Provider<ZeroTipProcessingStrategy.Factory> create(
      ZeroTipProcessingStrategy_Factory delegateFactory) {
    return InstanceFactory.create(new ZeroTipProcessingStrategy_Factory_Impl(delegateFactory));
  }

  public static Provider<ZeroTipProcessingStrategy.Factory> createFactoryProvider(
      ZeroTipProcessingStrategy_Factory delegateFactory) {
    return InstanceFactory.create(new ZeroTipProcessingStrategy_Factory_Impl(delegateFactory));
  }
}
