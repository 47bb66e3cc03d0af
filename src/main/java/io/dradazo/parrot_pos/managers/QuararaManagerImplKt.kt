/*
 * Top-level key constants, reachable from Java through class QuararaManagerImplKt.
 */
@file:JvmName("QuararaManagerImplKt")

package io.dradazo.parrot_pos.managers

const val QUARARA_EMAIL_KEY = "pos_email"

const val QUARARA_POS_NAME_KEY = "pos_name"
