/*
 * Registers TableDetailViewModel with Hilt's ViewModel factory. Two nested modules split the job:
 * KeyModule places the class key in a set scoped to the activity-retained component, and
 * BindsModule maps that key to the injected instance within ViewModelComponent, where each
 * ViewModel gets its own instance.
 */
package io.dradazo.parrot_pos.ui.area_table.drawer;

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
    topLevelClass = TableDetailViewModel.class
)
public final class TableDetailViewModel_HiltModules {
  private TableDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The lazy class key is a class-name string, so lookup needs no class loading.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TableDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TableDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TableDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key is of use; the value is always true.
      return true;
    }
  }
}
