/*
 * Supplies an AssetManager. get() resolves a Context from contextProvider and hands it to
 * CoreModule.provideAssets, and a null return becomes a NullPointerException. Nothing is cached
 * here, so each get() repeats both steps.
 */
package io.dradazo.core.di.module;

import android.content.Context;
import android.content.res.AssetManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The AssetsManager qualifier and the Singleton scope are metadata for the component, and this
 * factory enforces neither.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("io.dradazo.core.di.module.AssetsManager")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreModule_ProvideAssetsFactory implements Factory<AssetManager> {
  private final CoreModule module;

  private final Provider<Context> contextProvider;

  public CoreModule_ProvideAssetsFactory(CoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetManager get() {
    return provideAssets(module, contextProvider.get());
  }

  // Builds a new factory around the given module and provider without resolving either of them.
  public static CoreModule_ProvideAssetsFactory create(CoreModule module,
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideAssetsFactory(module, contextProvider);
  }

  public static AssetManager provideAssets(CoreModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssets(context));
  }
}
