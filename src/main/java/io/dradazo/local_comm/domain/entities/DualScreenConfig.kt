/*
 * Holds dual-screen mode flags and a transition duration, parcelable for passing through Android
 * bundles.
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
/**
 * Configuration for dual-screen modes.
 */
data class DualScreenConfig(
    val enableWaitingMode: Boolean = false,
    val enableKitchenMode: Boolean = false,
    val transitionDuration: Int = 10,
) : Parcelable
