package io.dradazo.parrot_pos.domain.fingerprint

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelable so the chosen action can be passed in a Bundle or Intent.
 */
@Parcelize
/**
 * Enum class representing the possible actions for a register in the system.
 *
 * @property PIN The register action for entering a PIN.
 * @property FINGERPRINT The register action for capturing a fingerprint.
 * @property CHECK_OUT The register action for checking out.
 * @property CHECK_OUT_ALL The register action for checking out all.
 * @property SHOW_NOTIFICATION The register action for showing a notification.
 */
enum class RegisterAction: Parcelable {
    /**
     * Entry order matters if the value is ever persisted or compared by ordinal.
     */
    PIN,
    FINGERPRINT,
    CHECK_OUT,
    CHECK_OUT_ALL,
    SHOW_NOTIFICATION
}
