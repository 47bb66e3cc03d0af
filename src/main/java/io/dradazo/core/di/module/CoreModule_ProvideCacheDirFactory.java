/*
 * Supplies the File bound under the CacheDir qualifier by passing a Context from contextProvider
 * to CoreModule.provideCacheDir. The static provideCacheDir makes the call and rejects null with a
 * NullPointerException, and get() only adds the provider lookup.
 */
package io.dradazo.core.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("io.dradazo.core.di.module.CacheDir")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreModule_ProvideCacheDirFactory implements Factory<File> {
  private final CoreModule module;

  private final Provider<Context> contextProvider;

  public CoreModule_ProvideCacheDirFactory(CoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // A fresh Context is requested from the provider on every call, and the module method runs
    // each time.
    return provideCacheDir(module, contextProvider.get());
  }

  public static CoreModule_ProvideCacheDirFactory create(CoreModule module,
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideCacheDirFactory(module, contextProvider);
  }

  public static File provideCacheDir(CoreModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheDir(context));
  }
}
