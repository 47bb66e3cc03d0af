/*
 * Adds ItemAvailabilityViewModel to Hilt's ViewModel factory through two modules keyed by the same
 * class name. KeyModule, in the activity-retained component, records the class in a key set;
 * BindsModule, in ViewModelComponent, puts the injected instance into the map from which the
 * factory takes the ViewModel.
 */
package io.dradazo.parrot_pos.ui.availability;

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
    topLevelClass = ItemAvailabilityViewModel.class
)
public final class ItemAvailabilityViewModel_HiltModules {
  private ItemAvailabilityViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The class key is kept as a name string, so the class is not loaded early.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ItemAvailabilityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ItemAvailabilityViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ItemAvailabilityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key is needed; true fills the value.
      return true;
    }
  }
}
