/*
 * Supplies TipProcessingStrategyFactoryImpl objects to the Dagger graph by taking the two tip
 * strategy factories from their providers and passing them to the constructor. The instance holds
 * nothing but the two providers, and get calls newInstance, which runs the constructor, so each
 * get returns a new object. create only wraps the providers for wiring, while newInstance takes
 * dependencies that are already resolved and never touches a provider.
 */
package io.dradazo.parrot_pos.domain.tips.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.tips.strategy.DefaultTipProcessingStrategy;
import io.dradazo.parrot_pos.domain.tips.strategy.ZeroTipProcessingStrategy;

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
public final class TipProcessingStrategyFactoryImpl_Factory implements Factory<TipProcessingStrategyFactoryImpl> {
  // The provider is stored rather than its value, so the factory is looked up on every get call,
  // not once at construction.
  private final Provider<ZeroTipProcessingStrategy.Factory> zeroTipStrategyFactoryProvider;

  private final Provider<DefaultTipProcessingStrategy.Factory> defaultTipStrategyFactoryProvider;

  public TipProcessingStrategyFactoryImpl_Factory(
      Provider<ZeroTipProcessingStrategy.Factory> zeroTipStrategyFactoryProvider,
      Provider<DefaultTipProcessingStrategy.Factory> defaultTipStrategyFactoryProvider) {
    this.zeroTipStrategyFactoryProvider = zeroTipStrategyFactoryProvider;
    this.defaultTipStrategyFactoryProvider = defaultTipStrategyFactoryProvider;
  }

  @Override
  public TipProcessingStrategyFactoryImpl get() {
    // The zero-tip factory is resolved first and the default factory second, and they are passed
    // in that same order, which matches the constructor's parameters.
    return newInstance(zeroTipStrategyFactoryProvider.get(), defaultTipStrategyFactoryProvider.get());
  }

  public static TipProcessingStrategyFactoryImpl_Factory create(
      Provider<ZeroTipProcessingStrategy.Factory> zeroTipStrategyFactoryProvider,
      Provider<DefaultTipProcessingStrategy.Factory> defaultTipStrategyFactoryProvider) {
    return new TipProcessingStrategyFactoryImpl_Factory(zeroTipStrategyFactoryProvider, defaultTipStrategyFactoryProvider);
  }

  public static TipProcessingStrategyFactoryImpl newInstance(
      ZeroTipProcessingStrategy.Factory zeroTipStrategyFactory,
      DefaultTipProcessingStrategy.Factory defaultTipStrategyFactory) {
    // Arguments are positional: the zero-tip factory comes first and the default factory second,
    // as the TipProcessingStrategyFactoryImpl constructor expects.
    return new TipProcessingStrategyFactoryImpl(zeroTipStrategyFactory, defaultTipStrategyFactory);
  }
}
