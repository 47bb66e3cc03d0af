/*
 * Registers NetworkAlertBannerViewModel with Hilt's view model lookup. BindsModule, installed in
 * the ViewModelComponent, puts the view model into a class-keyed ViewModel map. KeyModule,
 * installed in the ActivityRetainedComponent, adds a true entry under the same class key to the
 * key set, so the two modules line up by key.
 */
package io.dradazo.parrot_pos.ui.main_pos.alerts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = NetworkAlertBannerViewModel.class
)
public final class NetworkAlertBannerViewModel_HiltModules {
  private NetworkAlertBannerViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NetworkAlertBannerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NetworkAlertBannerViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NetworkAlertBannerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the key as present.
      return true;
    }
  }
}
