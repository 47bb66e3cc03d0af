/*
 * Picks which app a login is for, as passed to AuthRepository.doLogin.
 */
package io.dradazo.auth.repositories

enum class ParrotApp {
    POS,
    PAY,
    KDS,
}
