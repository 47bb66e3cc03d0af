/*
 * Supplies the File bound under the FilesDir qualifier. get() obtains a Context,
 * CoreModule.provideFilesDir builds the File, and a null return fails with NullPointerException.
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

/**
 * Singleton is only recorded as scope metadata, and this class calls into the module again on each
 * get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("io.dradazo.core.di.module.FilesDir")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreModule_ProvideFilesDirFactory implements Factory<File> {
  private final CoreModule module;

  private final Provider<Context> contextProvider;

  public CoreModule_ProvideFilesDirFactory(CoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideFilesDir(module, contextProvider.get());
  }

  public static CoreModule_ProvideFilesDirFactory create(CoreModule module,
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideFilesDirFactory(module, contextProvider);
  }

  // Callers that already hold a Context can use this directly and skip the provider, with the same
  // null check.
  public static File provideFilesDir(CoreModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFilesDir(context));
  }
}
