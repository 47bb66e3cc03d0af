/*
 * Makes FullAlarmActivityViewModel obtainable through Hilt's ViewModel factory. KeyModule lists
 * the class in a key set held by the activity-retained component, and BindsModule places the
 * injected instance in the ViewModel map of the component built for each ViewModel.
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
    topLevelClass = FullAlarmActivityViewModel.class
)
public final class FullAlarmActivityViewModel_HiltModules {
  private FullAlarmActivityViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed by the class name, so the class is not loaded until this map entry is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FullAlarmActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FullAlarmActivityViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FullAlarmActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; true just fills the entry.
      return true;
    }
  }
}
