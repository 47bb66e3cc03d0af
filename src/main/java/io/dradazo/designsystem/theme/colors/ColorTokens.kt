/*
 * Holds the app's fixed color palette as read-only Compose Color constants grouped in nested
 * singleton objects, with no functions, no mutable state and no call order to respect. Most groups
 * are tonal scales whose property suffix is a tone step. In each of those scales the color gets
 * lighter as the number rises, from its darkest value at the lowest step toward white or
 * near-white at 99. The last two groups hold named single colors instead. Kotlin initializes each
 * nested object on its first access, so reading one group does not build the others.
 */
package io.dradazo.designsystem.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Every value is written as an eight-digit hex literal whose top byte is FF. Anything above
 * Int.MAX_VALUE makes Kotlin type the literal as a Long, so all arguments to Color here are Long.
 * The 0x or 0X prefix and the letter case of the digits do not change the value.
 */
object ColorTokens {

    /**
     * Steps run 10, 20 through 90, then 95 and 99, the same eleven names used by Secondary,
     * Tertiary, Error, Warning, Informative, Success and NeutralVariant. Code that picks a tone by
     * step number can rely on those names existing in each of these groups.
     */
    object Primary {
        val color10 = Color(0xFF410007)
        val color20 = Color(0xFF680012)
        val color30 = Color(0xFF881C25)
        /**
         * Worked example of the packing: 0xFFA9353B reads as alpha FF, red A9, green 35, blue 3B.
         * That is fully opaque, with red 169, green 53 and blue 59 out of 255.
         */
        val color40 = Color(0xFFA9353B)
        val color50 = Color(0xffCA4D51)
        val color60 = Color(0XFFEB6668)
        val color70 = Color(0XFFFF8888)
        val color80 = Color(0xFFFFB3B1)
        val color90 = Color(0xFFFFDAD8)
        val color95 = Color(0xFFFFEDEB)
        /**
         * Primary, Secondary and Error declare this exact 99 value separately. Color compares by
         * its packed value, so the three properties are equal.
         */
        val color99 = Color(0xFFFFFBFF)
    }

    object Secondary {
        val color10 = Color(0xFF3E030A)
        val color20 = Color(0xFF5B181C)
        val color30 = Color(0xFF782E31)
        val color40 = Color(0xFF964547)
        val color50 = Color(0xFFB45D5E)
        val color60 = Color(0xFFD37676)
        val color70 = Color(0xFFF38F8F)
        val color80 = Color(0xFFFFB3B2)
        val color90 = Color(0xFFFFDAD9)
        val color95 = Color(0xFFFFEDEC)
        val color99 = Color(0xFFFFFBFF)
    }

    object Tertiary {
        val color10 = Color(0xFF001B3E)
        val color20 = Color(0xFF0C305F)
        val color30 = Color(0xFF284777)
        val color40 = Color(0xFF415F90)
        val color50 = Color(0xFF5B77AB)
        val color60 = Color(0xFF7491C6)
        val color70 = Color(0xFF8FACE2)
        val color80 = Color(0xFFAAC7FF)
        val color90 = Color(0xFFD7E3FF)
        val color95 = Color(0xFFECF0FF)
        val color99 = Color(0xFFFBFBFF)
    }

    object Error {
        val color10 = Color(0xFF410002)
        val color20 = Color(0xFF690005)
        val color30 = Color(0xFF93000A)
        val color40 = Color(0xFFBA1A1A)
        val color50 = Color(0xFFDE3730)
        val color60 = Color(0XFFFF5449)
        val color70 = Color(0XFFFF897D)
        val color80 = Color(0xFFFFB4AB)
        val color90 = Color(0xFFFFDAD6)
        val color95 = Color(0xFFFFEDEA)
        val color99 = Color(0xFFFFFBFF)
    }

    /**
     * Unlike the other scales, the low end here is a saturated orange rather than a dark tone.
     * Hues move from orange through amber to pale yellow, and 99 is pure white, the same value as
     * Success.color99.
     */
    object Warning {
        val color10 = Color(0xFFFF6F00)
        val color20 = Color(0xFFFF8F00)
        val color30 = Color(0xFFFFA000)
        val color40 = Color(0xffFFB300)
        val color50 = Color(0xFFFFC107)
        val color60 = Color(0xFFFFCA28)
        val color70 = Color(0xFFFFD54F)
        val color80 = Color(0xFFFFE082)
        val color90 = Color(0xFFFFECB3)
        val color95 = Color(0xFFFFF8E1)
        val color99 = Color(0xFFFFFFFF)
    }

    object Informative {
        val color10 = Color(0xFF0D47A1)
        val color20 = Color(0xFF0057B2)
        val color30 = Color(0xFF1565C0)
        val color40 = Color(0xFF1E88E5)
        val color50 = Color(0xFF2196F3)
        val color60 = Color(0XFF42A5F5)
        val color70 = Color(0XFF64B5F6)
        val color80 = Color(0xFF90CAF9)
        val color90 = Color(0xFFBBDEFB)
        val color95 = Color(0xFFE3F2FD)
        val color99 = Color(0xFFF5FAFE)
    }

    object Success {
        val color10 = Color(0xFF1B5E20)
        val color20 = Color(0xFF2E7D32)
        val color30 = Color(0xFF388E3C)
        val color40 = Color(0xFF43A047)
        val color50 = Color(0xFF4CAF50)
        val color60 = Color(0XFF66BB6A)
        val color70 = Color(0XFF81C784)
        val color80 = Color(0xffA5D6A7)
        val color90 = Color(0xFFC8E6C9)
        val color95 = Color(0xFFE8F5E9)
        val color99 = Color(0xFFFFFFFF)
    }

    /**
     * This scale has extra steps beyond the common ones: 4, 6, 12, 17, 22, 24, 87, 92, 94, 96 and
     * 98. A step that exists here may be absent from NeutralVariant and the colored groups.
     */
    object Neutral {
        val color4 = Color(0xFF0C1017)
        val color6 = Color(0xFF111721)
        val color10 = Color(0xFF151B25)
        val color12 = Color(0xFF171D27)
        val color17 = Color(0xFF1C222C)
        val color20 = Color(0xFF2B313B)
        val color22 = Color(0xFF2E343E)
        val color24 = Color(0xFF323842)
        val color30 = Color(0xFF404652)
        val color40 = Color(0xFF585E6A)
        val color50 = Color(0xFF707783)
        val color60 = Color(0XFF8A919D)
        val color70 = Color(0XFFABB0BA)
        val color80 = Color(0xFFC2C9D6)
        val color87 = Color(0xFFCCD3E0)
        val color90 = Color(0xFFDBE0EB)
        val color92 = Color(0xFFE4E9F1)
        val color94 = Color(0xFFEAEEF5)
        val color95 = Color(0xFFF0F3F8)
        val color96 = Color(0xFFF5F7FA)
        val color98 = Color(0xFFF9FBFE)
        val color99 = Color(0xFFFCFDFF)
    }

    /**
     * From 50 upward the red, green and blue channels are nearly equal, so these tones are close
     * to plain gray. The lower steps lean slightly toward blue.
     */
    object NeutralVariant {
        val color10 = Color(0xFF1A1A22)
        val color20 = Color(0xFF2F2F37)
        val color30 = Color(0xFF45454F)
        val color40 = Color(0xFF5D5D66)
        val color50 = Color(0xFF777778)
        val color60 = Color(0xFF909092)
        val color70 = Color(0xFFABABAC)
        val color80 = Color(0xFFC6C6C8)
        val color90 = Color(0xFFE2E2E4)
        val color95 = Color(0xFFEEEEF1)
        val color99 = Color(0xFFFBFCFE)
    }

    /**
     * Pure opaque black and white. ParrotConnect declares both values again under its own
     * lower-case names, and the two copies compare equal.
     */
    object Base {
        val black = Color(0xFF000000)
        val white = Color(0xFFffffff)
    }

    /**
     * These are standalone named colors, not a tonal scale, so no ordering by lightness applies.
     * Property names mix lower and upper initial case (black, ConnectRed, darkGray, Concrete), and
     * Kotlin matches names case-sensitively, so references must use the exact spelling shown.
     */
    object ParrotConnect {
        val black = Color(0XFF000000)
        val ConnectRed = Color(0XFFF04E4A)
        val darkGray = Color(0XFF47465F)
        val Concrete = Color(0XFFA3A3AF)
        val Iron = Color(0XFFCECDD1)
        val white = Color(0XFFffffff)
        val whitesmoke = Color(0XFFF2F2F4)
        val blue = Color(0XFF44AEC9)
        val red = Color(0XFFDF130E)
        val LightRed = Color(0XFFFFE8E8)
        val green = Color(0XFF27AE60)
        val lightGreen = Color(0XFFDFF3E7)
        val yellow = Color(0XFFF6BE2C)
        val lightYellow = Color(0XFFFFF8E8)
        val Orange = Color(0XFFF57D39)
        val lightBlue = Color(0XFFE8F5FF)
        val LightOrange = Color(0XFFFCD6C0)
        val snow = Color(0XFFF7F7F9)
        val Glacier = Color(0XFF5DB4CA)
        val Malibu = Color(0XFF96BEF2)
        val HitGray = Color(0XFF94A6B5)
        val Flamingo = Color(0XFFDF8B81)
        val Celery = Color(0XFFC1DE82)
        val Lavender = Color(0XFFC8BBE3)
        val Blush = Color(0XFFDF81A3)
        val Portage = Color(0XFF819BDF)
        val Peach = Color(0XFFF2AF7E)
        val Aquamarine = Color(0XFF82DEB2)
    }

}
