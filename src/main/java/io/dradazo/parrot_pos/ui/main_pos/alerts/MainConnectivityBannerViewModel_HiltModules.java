/*
 * Registers MainConnectivityBannerViewModel with Hilt's view model lookup through two modules.
 * BindsModule, installed in the ViewModelComponent, adds the view model to a class-keyed ViewModel
 * map. KeyModule, installed in the ActivityRetainedComponent, adds a true entry under the same key
 * to the key set. Both modules use the same @LazyClassKey class, so an entry in the key set
 * matches a binding in the map.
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
    topLevelClass = MainConnectivityBannerViewModel.class
)
public final class MainConnectivityBannerViewModel_HiltModules {
  private MainConnectivityBannerViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MainConnectivityBannerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MainConnectivityBannerViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainConnectivityBannerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the key as present.
      return true;
    }
  }
}
