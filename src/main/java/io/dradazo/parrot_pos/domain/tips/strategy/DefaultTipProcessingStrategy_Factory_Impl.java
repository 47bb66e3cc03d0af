/*
 * Adapts DefaultTipProcessingStrategy_Factory to the DefaultTipProcessingStrategy.Factory
 * interface, so callers get strategies from a create method that takes no arguments. Both static
 * methods wrap one adapter in an InstanceFactory, which returns that same adapter from every get.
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
public final class DefaultTipProcessingStrategy_Factory_Impl implements DefaultTipProcessingStrategy.Factory {
  private final DefaultTipProcessingStrategy_Factory delegateFactory;

  DefaultTipProcessingStrategy_Factory_Impl(DefaultTipProcessingStrategy_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultTipProcessingStrategy create() {
    // Each call returns a new strategy built from the delegate's providers.
    return delegateFactory.get();
  }

  // Gives the same result as createFactoryProvider, but typed as javax.inject.Provider for callers
  // that use that interface.
  public static javax.inject.Provider<DefaultTipProcessingStrategy.Factory> create(
      DefaultTipProcessingStrategy_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultTipProcessingStrategy_Factory_Impl(delegateFactory));
  }

  public static Provider<DefaultTipProcessingStrategy.Factory> createFactoryProvider(
      DefaultTipProcessingStrategy_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultTipProcessingStrategy_Factory_Impl(delegateFactory));
  }
}
