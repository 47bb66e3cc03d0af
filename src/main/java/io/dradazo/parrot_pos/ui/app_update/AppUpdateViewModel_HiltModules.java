/*
 * Lets Hilt's ViewModel factory create AppUpdateViewModel. The activity-retained KeyModule adds
 * the class to a key set, and the BindsModule in ViewModelComponent maps the same class key to the
 * injected instance, so both entries describe one ViewModel.
 */
package io.dradazo.parrot_pos.ui.app_update;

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
    topLevelClass = AppUpdateViewModel.class
)
public final class AppUpdateViewModel_HiltModules {
  private AppUpdateViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppUpdateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppUpdateViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent, the parent of ViewModelComponent, so the key set sits
   * one level above the map it pairs with.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppUpdateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no data; the key alone marks the class.
      return true;
    }
  }
}
