/*
 * Adds HistoricalAreaTableViewModel to Hilt's ViewModel factory. KeyModule enters the class in the
 * activity-retained key set, and BindsModule enters the injected instance in the map of the
 * per-ViewModel component, with both entries sharing one lazy class key so that the set and the
 * map refer to the same class.
 */
package io.dradazo.parrot_pos.ui.area_table;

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
    topLevelClass = HistoricalAreaTableViewModel.class
)
public final class HistoricalAreaTableViewModel_HiltModules {
  private HistoricalAreaTableViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete type to ViewModel, so Dagger supplies its constructor dependencies first.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HistoricalAreaTableViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HistoricalAreaTableViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HistoricalAreaTableViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a marker; the class key is what counts.
      return true;
    }
  }
}
