package io.dradazo.parrot_pos.ui.fullorder.cardreward;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the qualified class name of CardRewardViewModel, used as a lazy class key for the
 * binds module.
 */
@DaggerGenerated
@IdentifierNameString
public final class CardRewardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Referencing the type from a kept field stops a shrinker from removing or renaming
   * CardRewardViewModel, so the string key below keeps matching it.
   */
  @KeepFieldType
  static CardRewardViewModel keepFieldType;

  public static String lazyClassKeyName =
      "io.dradazo.parrot_pos.ui.fullorder.cardreward.CardRewardViewModel";
}
