/*
 * Registers DebugToolsViewModel with Hilt's view-model lookup through two modules. BindsModule, in
 * the view-model component, binds the instance into the ViewModel map under its class key.
 * KeyModule, in the activity-retained component, enters the same key into the key set.
 */
package io.dradazo.parrot_pos.ui.debug;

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
    topLevelClass = DebugToolsViewModel.class
)
public final class DebugToolsViewModel_HiltModules {
  private DebugToolsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DebugToolsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DebugToolsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DebugToolsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key in the set is used, so the value is always true.
      return true;
    }
  }
}
