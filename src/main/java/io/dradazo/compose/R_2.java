/*
 * Holds integer ids for two string resources in a nested string class, and neither class can be
 * instantiated.
 */
package io.dradazo.compose;

public final class R_2 {
  private R_2() {
  }

  public static final class string {
    public static final int action_accept = 2132017179;

    public static final int action_cancel = 2132017183;

    private string() {
    }
  }
}
