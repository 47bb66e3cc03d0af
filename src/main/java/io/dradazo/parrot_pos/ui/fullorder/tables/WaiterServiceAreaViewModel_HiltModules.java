/*
 * Registers WaiterServiceAreaViewModel with Hilt's view-model factory. One module binds the
 * injected instance into the map of Hilt view models. The other adds the view model's class to the
 * key set that marks it as created by Hilt.
 */
package io.dradazo.parrot_pos.ui.fullorder.tables;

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
    topLevelClass = WaiterServiceAreaViewModel.class
)
public final class WaiterServiceAreaViewModel_HiltModules {
  private WaiterServiceAreaViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * There is no body: Dagger supplies the constructor-injected WaiterServiceAreaViewModel as a
     * ViewModel under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WaiterServiceAreaViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WaiterServiceAreaViewModel vm);
  }

  /**
   * Installed in the activity-retained component, which outlives the view-model component that
   * holds the binding itself.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WaiterServiceAreaViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
