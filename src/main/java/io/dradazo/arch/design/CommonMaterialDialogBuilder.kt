package io.dradazo.arch.design

import android.content.Context
import androidx.annotation.StyleRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The app's alert dialogs: a Material dialog builder themed with the given dialog style
 * (error, warning, or a screen's own).
 */
open class CommonMaterialDialogBuilder(
    context: Context,
    @StyleRes overrideThemeResId: Int,
) : MaterialAlertDialogBuilder(context, overrideThemeResId)
