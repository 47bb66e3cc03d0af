/*
 * Connects AreaTableViewModel to Hilt's ViewModel factory. BindsModule contributes the injected
 * instance to a class-keyed ViewModel map inside ViewModelComponent, while KeyModule contributes
 * the same key to a set held by the activity-retained component that records which classes are
 * Hilt ViewModels.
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
    topLevelClass = AreaTableViewModel.class
)
public final class AreaTableViewModel_HiltModules {
  private AreaTableViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is stored as a class-name string rather than a loaded class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AreaTableViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AreaTableViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AreaTableViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant marker; only its key is meaningful.
      return true;
    }
  }
}
