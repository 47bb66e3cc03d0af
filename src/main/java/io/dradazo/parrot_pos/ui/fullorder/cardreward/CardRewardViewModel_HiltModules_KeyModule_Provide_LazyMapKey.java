package io.dradazo.parrot_pos.ui.fullorder.cardreward;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the qualified class name of CardRewardViewModel, used as a lazy class key for the
 * key module.
 */
@DaggerGenerated
@IdentifierNameString
public final class CardRewardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps CardRewardViewModel in the build so the class-name string below still resolves after
   * shrinking.
   */
  @KeepFieldType
  static CardRewardViewModel keepFieldType;

  public static String lazyClassKeyName =
      "io.dradazo.parrot_pos.ui.fullorder.cardreward.CardRewardViewModel";
}
