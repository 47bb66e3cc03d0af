/*
 * Makes JoinOrderViewModel available from Hilt's ViewModel factory. The activity-retained
 * KeyModule records the class in a key set, and the ViewModelComponent BindsModule maps the same
 * lazy class key to the injected instance, giving two matching entries for one ViewModel.
 */
package io.dradazo.parrot_pos.ui.area_table.join;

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
    topLevelClass = JoinOrderViewModel.class
)
public final class JoinOrderViewModel_HiltModules {
  private JoinOrderViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger passes the injected JoinOrderViewModel through unchanged, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(JoinOrderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(JoinOrderViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(JoinOrderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Marker value; the class key is the content of the entry.
      return true;
    }
  }
}
