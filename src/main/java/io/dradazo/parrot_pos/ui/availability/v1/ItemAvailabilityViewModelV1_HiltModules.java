/*
 * Registers ItemAvailabilityViewModelV1 with Hilt's ViewModel factory. KeyModule enters the class
 * key in a set held by the activity-retained component, and BindsModule maps the same key to the
 * injected instance inside ViewModelComponent, so the set and the map each hold one entry for this
 * class.
 */
package io.dradazo.parrot_pos.ui.availability.v1;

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
    topLevelClass = ItemAvailabilityViewModelV1.class
)
public final class ItemAvailabilityViewModelV1_HiltModules {
  private ItemAvailabilityViewModelV1_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete ViewModel under its class name without loading the class when the map is
     * built.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ItemAvailabilityViewModelV1.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ItemAvailabilityViewModelV1 vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ItemAvailabilityViewModelV1.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant marker; the entry exists for its key.
      return true;
    }
  }
}
