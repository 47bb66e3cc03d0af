/*
 * Registers NetworkTopologyViewModel with Hilt's ViewModel map. KeyModule, installed in
 * ActivityRetainedComponent, adds the class to the key set. BindsModule, installed in
 * ViewModelComponent, maps the same class key to the ViewModel instance. Both modules use
 * LazyClassKey with the same class, so the two entries line up.
 */
package io.dradazo.parrot_pos.ui.diagnostic.topology;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = NetworkTopologyViewModel.class
)
public final class NetworkTopologyViewModel_HiltModules {
  private NetworkTopologyViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NetworkTopologyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks presence. The class key on the method carries the meaning.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NetworkTopologyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NetworkTopologyViewModel vm);
  }
}
