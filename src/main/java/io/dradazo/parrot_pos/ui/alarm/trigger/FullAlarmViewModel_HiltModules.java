/*
 * Registers FullAlarmViewModel with Hilt's ViewModel factory through two modules that share one
 * lazy class key. KeyModule marks the class in a key set scoped to the activity-retained
 * component, and BindsModule supplies the injected instance to the map in ViewModelComponent.
 */
package io.dradazo.parrot_pos.ui.alarm.trigger;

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
    topLevelClass = FullAlarmViewModel.class
)
public final class FullAlarmViewModel_HiltModules {
  private FullAlarmViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected FullAlarmViewModel as a ViewModel without a hand-written provider
     * method.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FullAlarmViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FullAlarmViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FullAlarmViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A fixed marker value; the entry's key is what records the class.
      return true;
    }
  }
}
