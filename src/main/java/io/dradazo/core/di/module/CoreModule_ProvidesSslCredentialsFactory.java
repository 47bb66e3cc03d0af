/*
 * Creates SslCredentials from a File and an AssetManager through
 * CoreModule.providesSslCredentials. The qualifier metadata lists FilesDir and AssetsManager for
 * this binding. get() resolves the File first and then the AssetManager, and a null result from
 * the module becomes a NullPointerException.
 */
package io.dradazo.core.di.module;

import android.content.res.AssetManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.security.SslCredentials;

import java.io.File;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "io.dradazo.core.di.module.FilesDir",
    "io.dradazo.core.di.module.AssetsManager"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreModule_ProvidesSslCredentialsFactory implements Factory<SslCredentials> {
  private final CoreModule module;

  private final Provider<File> filesDirProvider;

  private final Provider<AssetManager> assetsProvider;

  public CoreModule_ProvidesSslCredentialsFactory(CoreModule module,
      Provider<File> filesDirProvider, Provider<AssetManager> assetsProvider) {
    this.module = module;
    this.filesDirProvider = filesDirProvider;
    this.assetsProvider = assetsProvider;
  }

  // If the filesDir provider throws, the assets provider is never asked.
  @Override
  public SslCredentials get() {
    return providesSslCredentials(module, filesDirProvider.get(), assetsProvider.get());
  }

  public static CoreModule_ProvidesSslCredentialsFactory create(CoreModule module,
      Provider<File> filesDirProvider, Provider<AssetManager> assetsProvider) {
    return new CoreModule_ProvidesSslCredentialsFactory(module, filesDirProvider, assetsProvider);
  }

  // Argument order matters: the File comes first and the AssetManager second, matching the module
  // method's parameters.
  public static SslCredentials providesSslCredentials(CoreModule instance, File filesDir,
      AssetManager assetManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesSslCredentials(filesDir, assetManager));
  }
}
