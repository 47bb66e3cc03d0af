package io.dradazo.designsystem.theme.colors

import o0.t0_2

/**
 * Every value is written as an eight-digit hex literal whose top byte is FF. Anything above
 * Int.MAX_VALUE makes Kotlin type the literal as a Long, so all arguments to t0_2.d here are Long.
 * The 0x or 0X prefix and the letter case of the digits do not change the value.
 */
object ColorTokens {

    /**
     * Within each palette the suffix number rises as the colour gets lighter. Here color10
     * (0xFF410007) is the darkest and color99 (0xFFFFFBFF) nearly white. New steps should keep
     * that ordering so callers can pick a lighter step by a higher number.
     */
    object Primary {
        val color10 = t0_2.d(0xFF410007)
        val color20 = t0_2.d(0xFF680012)
        val color30 = t0_2.d(0xFF881C25)
        val color40 = t0_2.d(0xFFA9353B)
        val color50 = t0_2.d(0xffCA4D51)
        val color60 = t0_2.d(0XFFEB6668)
        val color70 = t0_2.d(0XFFFF8888)
        val color80 = t0_2.d(0xFFFFB3B1)
        val color90 = t0_2.d(0xFFFFDAD8)
        val color95 = t0_2.d(0xFFFFEDEB)
        val color99 = t0_2.d(0xFFFFFBFF)
    }

    /**
     * Uses the same eleven steps as Primary, so code written against one palette's step names also
     * compiles against the other.
     */
    object Secondary {
        val color10 = t0_2.d(0xFF3E030A)
        val color20 = t0_2.d(0xFF5B181C)
        val color30 = t0_2.d(0xFF782E31)
        val color40 = t0_2.d(0xFF964547)
        val color50 = t0_2.d(0xFFB45D5E)
        val color60 = t0_2.d(0xFFD37676)
        val color70 = t0_2.d(0xFFF38F8F)
        val color80 = t0_2.d(0xFFFFB3B2)
        val color90 = t0_2.d(0xFFFFDAD9)
        val color95 = t0_2.d(0xFFFFEDEC)
        val color99 = t0_2.d(0xFFFFFBFF)
    }

    object Tertiary {
        val color10 = t0_2.d(0xFF001B3E)
        val color20 = t0_2.d(0xFF0C305F)
        val color30 = t0_2.d(0xFF284777)
        val color40 = t0_2.d(0xFF415F90)
        val color50 = t0_2.d(0xFF5B77AB)
        val color60 = t0_2.d(0xFF7491C6)
        val color70 = t0_2.d(0xFF8FACE2)
        val color80 = t0_2.d(0xFFAAC7FF)
        val color90 = t0_2.d(0xFFD7E3FF)
        val color95 = t0_2.d(0xFFECF0FF)
        val color99 = t0_2.d(0xFFFBFBFF)
    }

    object Error {
        val color10 = t0_2.d(0xFF410002)
        val color20 = t0_2.d(0xFF690005)
        val color30 = t0_2.d(0xFF93000A)
        val color40 = t0_2.d(0xFFBA1A1A)
        val color50 = t0_2.d(0xFFDE3730)
        val color60 = t0_2.d(0XFFFF5449)
        val color70 = t0_2.d(0XFFFF897D)
        val color80 = t0_2.d(0xFFFFB4AB)
        val color90 = t0_2.d(0xFFFFDAD6)
        val color95 = t0_2.d(0xFFFFEDEA)
        val color99 = t0_2.d(0xFFFFFBFF)
    }

    /**
     * Warning keeps the same step names, but its darkest step is still bright: color10 is
     * 0xFFFF6F00, with the red byte already at FF. Its dark steps are not interchangeable with the
     * dark steps of the other palettes.
     */
    object Warning {
        val color10 = t0_2.d(0xFFFF6F00)
        val color20 = t0_2.d(0xFFFF8F00)
        val color30 = t0_2.d(0xFFFFA000)
        val color40 = t0_2.d(0xffFFB300)
        val color50 = t0_2.d(0xFFFFC107)
        val color60 = t0_2.d(0xFFFFCA28)
        val color70 = t0_2.d(0xFFFFD54F)
        val color80 = t0_2.d(0xFFFFE082)
        val color90 = t0_2.d(0xFFFFECB3)
        val color95 = t0_2.d(0xFFFFF8E1)
        val color99 = t0_2.d(0xFFFFFFFF)
    }

    object Informative {
        val color10 = t0_2.d(0xFF0D47A1)
        val color20 = t0_2.d(0xFF0057B2)
        val color30 = t0_2.d(0xFF1565C0)
        val color40 = t0_2.d(0xFF1E88E5)
        val color50 = t0_2.d(0xFF2196F3)
        val color60 = t0_2.d(0XFF42A5F5)
        val color70 = t0_2.d(0XFF64B5F6)
        val color80 = t0_2.d(0xFF90CAF9)
        val color90 = t0_2.d(0xFFBBDEFB)
        val color95 = t0_2.d(0xFFE3F2FD)
        val color99 = t0_2.d(0xFFF5FAFE)
    }

    /**
     * color99 here is plain 0xFFFFFFFF, the same as Warning.color99 and Base.White, while the
     * other palettes end just off white.
     */
    object Success {
        val color10 = t0_2.d(0xFF1B5E20)
        val color20 = t0_2.d(0xFF2E7D32)
        val color30 = t0_2.d(0xFF388E3C)
        val color40 = t0_2.d(0xFF43A047)
        val color50 = t0_2.d(0xFF4CAF50)
        val color60 = t0_2.d(0XFF66BB6A)
        val color70 = t0_2.d(0XFF81C784)
        val color80 = t0_2.d(0xffA5D6A7)
        val color90 = t0_2.d(0xFFC8E6C9)
        val color95 = t0_2.d(0xFFE8F5E9)
        val color99 = t0_2.d(0xFFFFFFFF)
    }

    /**
     * Neutral carries extra in-between steps (4, 6, 12, 17, 22, 24, 87, 92, 94, 96, 98) that the
     * other palettes lack. Code that loops over step names must not assume the eleven-step set
     * here.
     */
    object Neutral {
        val color4 = t0_2.d(0xFF0C1017)
        val color6 = t0_2.d(0xFF111721)
        val color10 = t0_2.d(0xFF151B25)
        val color12 = t0_2.d(0xFF171D27)
        val color17 = t0_2.d(0xFF1C222C)
        val color20 = t0_2.d(0xFF2B313B)
        val color22 = t0_2.d(0xFF2E343E)
        val color24 = t0_2.d(0xFF323842)
        val color30 = t0_2.d(0xFF404652)
        val color40 = t0_2.d(0xFF585E6A)
        val color50 = t0_2.d(0xFF707783)
        val color60 = t0_2.d(0XFF8A919D)
        val color70 = t0_2.d(0XFFABB0BA)
        val color80 = t0_2.d(0xFFC2C9D6)
        val color87 = t0_2.d(0xFFCCD3E0)
        val color90 = t0_2.d(0xFFDBE0EB)
        val color92 = t0_2.d(0xFFE4E9F1)
        val color94 = t0_2.d(0xFFEAEEF5)
        val color95 = t0_2.d(0xFFF0F3F8)
        val color96 = t0_2.d(0xFFF5F7FA)
        val color98 = t0_2.d(0xFFF9FBFE)
        val color99 = t0_2.d(0xFFFCFDFF)
    }

    object NeutralVariant {
        val color10 = t0_2.d(0xFF1A1A22)
        val color20 = t0_2.d(0xFF2F2F37)
        val color30 = t0_2.d(0xFF45454F)
        val color40 = t0_2.d(0xFF5D5D66)
        val color50 = t0_2.d(0xFF777778)
        val color60 = t0_2.d(0xFF909092)
        val color70 = t0_2.d(0xFFABABAC)
        val color80 = t0_2.d(0xFFC6C6C8)
        val color90 = t0_2.d(0xFFE2E2E4)
        val color95 = t0_2.d(0xFFEEEEF1)
        val color99 = t0_2.d(0xFFFBFCFE)
    }

    /**
     * Base repeats the values of ParrotConnect.Black and ParrotConnect.White as separate
     * properties. Changing one does not change the other.
     */
    object Base {
        val Black = t0_2.d(0xFF000000)
        val White = t0_2.d(0xFFffffff)
    }

    /**
     * Named colours rather than numbered steps, so there is no lightness ordering to preserve
     * here.
     */
    object ParrotConnect {
        val Black = t0_2.d(0XFF000000)
        val ConnectRed = t0_2.d(0XFFF04E4A)
        val DarkGray = t0_2.d(0XFF47465F)
        val Concrete = t0_2.d(0XFFA3A3AF)
        val Iron = t0_2.d(0XFFCECDD1)
        val White = t0_2.d(0XFFffffff)
        val Whitesmoke = t0_2.d(0XFFF2F2F4)
        val Blue = t0_2.d(0XFF44AEC9)
        val Red = t0_2.d(0XFFDF130E)
        val LightRed = t0_2.d(0XFFFFE8E8)
        val Green = t0_2.d(0XFF27AE60)
        val LightGreen = t0_2.d(0XFFDFF3E7)
        val Yellow = t0_2.d(0XFFF6BE2C)
        val LightYellow = t0_2.d(0XFFFFF8E8)
        val Orange = t0_2.d(0XFFF57D39)
        val LightBlue = t0_2.d(0XFFE8F5FF)
        val LightOrange = t0_2.d(0XFFFCD6C0)
        val Snow = t0_2.d(0XFFF7F7F9)
        val Glacier = t0_2.d(0XFF5DB4CA)
        val Malibu = t0_2.d(0XFF96BEF2)
        val HitGray = t0_2.d(0XFF94A6B5)
        val Flamingo = t0_2.d(0XFFDF8B81)
        val Celery = t0_2.d(0XFFC1DE82)
        val Lavender = t0_2.d(0XFFC8BBE3)
        val Blush = t0_2.d(0XFFDF81A3)
        val Portage = t0_2.d(0XFF819BDF)
        val Peach = t0_2.d(0XFFF2AF7E)
        val Aquamarine = t0_2.d(0XFF82DEB2)
    }

}
