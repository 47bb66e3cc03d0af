/*
 * Registers ReprintCommandViewModel with Hilt's view model support through two Dagger modules that
 * live in different components. BindsModule, in the view model component, adds the injected
 * instance to a map keyed by the class. KeyModule, in the activity-retained component, puts the
 * same class key into the key set that tells Hilt's factory which classes it builds.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.reprint;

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
    topLevelClass = ReprintCommandViewModel.class
)
public final class ReprintCommandViewModel_HiltModules {
  private ReprintCommandViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReprintCommandViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReprintCommandViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReprintCommandViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, so the entry records only that the key is present.
      return true;
    }
  }
}
