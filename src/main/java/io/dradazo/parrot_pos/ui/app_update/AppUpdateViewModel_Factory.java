/*
 * Builds AppUpdateViewModel instances for Dagger. get() fetches a DownloadManager from the stored
 * Provider and hands it to newInstance, which calls the constructor. create() wraps the given
 * provider in a new factory on every call.
 */
package io.dradazo.parrot_pos.ui.app_update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.version_update.manager.DownloadManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppUpdateViewModel_Factory implements Factory<AppUpdateViewModel> {
  private final Provider<DownloadManager> downloadManagerProvider;

  public AppUpdateViewModel_Factory(Provider<DownloadManager> downloadManagerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public AppUpdateViewModel get() {
    // The provider is called once per view model, so sharing of the DownloadManager depends on how
    // that provider is scoped.
    return newInstance(downloadManagerProvider.get());
  }

  public static AppUpdateViewModel_Factory create(
      Provider<DownloadManager> downloadManagerProvider) {
    return new AppUpdateViewModel_Factory(downloadManagerProvider);
  }

  public static AppUpdateViewModel newInstance(DownloadManager downloadManager) {
    return new AppUpdateViewModel(downloadManager);
  }
}
