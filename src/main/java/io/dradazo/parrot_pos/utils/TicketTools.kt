/*
 * Builds ticket text as plain strings made of a bracketed alignment prefix, HTML-like font, bold,
 * color and qrcode tags, and usually a trailing newline. The public helpers turn the Alignment and
 * FontSize enums into tag text through the two private mappers, then concatenate the pieces.
 * Callers join the returned strings in the order the lines should appear. No state is held.
 */
package io.dradazo.parrot_pos.utils

///
/// Class to help printing tickets
///
class TicketTools {
    /**
     * Enumerations
     */

    enum class FontSize {
        /**
         * mapFontSize writes each value into the font tag as its lowercase name.
         */
        NORMAL,
        WIDE,
        TALL,
        BIG
    }

    enum class Alignment {
        LEFT,
        RIGHT,
        CENTER,
        /**
         * Maps to an empty prefix, so the output carries no alignment tag at all.
         */
        NONE
    }

    companion object
    {
        /**
         * Constants
         */
        const val ALIGNMENT_RIGHT = "[R]"

        const val ALIGNMENT_LEFT = "[L]"

        const val JUMP_LINE = "\n"

        const val BOLD_START_TAG = "<b>"

        const val BOLD_CLOSE_TAG = "</b>"

        const val EMPTY_STRING = ""

        const val FONT_START_TAG_PRE_SIZE = "<font size='"

        const val FONT_START_TAG_POST_SIZE = "'>"

        const val FONT_CLOSE_TAG = "</font>"

        /**
         * Private functions
         */
        private fun mapAlignment(aligment: Alignment): String {
            return when (aligment) {
                Alignment.LEFT -> ALIGNMENT_LEFT
                Alignment.RIGHT -> ALIGNMENT_RIGHT
                // Unlike left and right, the center tag is written inline and has no constant.
                Alignment.CENTER -> "[C]"
                Alignment.NONE -> EMPTY_STRING
            }
        }

        private fun mapFontSize(fontSize: FontSize): String {
            return when (fontSize) {
                FontSize.NORMAL -> "normal"
                FontSize.WIDE -> "wide"
                FontSize.TALL -> "tall"
                FontSize.BIG -> "big"
            }
        }

        /**
         * Public functions
         */
        fun line(alignment: Alignment, numberOfSpaces: Int, symbol: String = "-"): String {
            // The range 1..numberOfSpaces is empty for zero or negative counts, leaving only the
            // prefix and newline. For example, LEFT and 3 give "[L]---\n".
            var line = EMPTY_STRING
            for (i in 1..numberOfSpaces)
            {
                line += symbol
            }
            return mapAlignment(alignment) + line + JUMP_LINE
        }

        fun printJumpLine(alignment: Alignment = Alignment.LEFT): String {
            // Produces an empty line that still carries an alignment prefix.
            return mapAlignment(alignment) + JUMP_LINE
        }

        fun qr(alignment: Alignment, size: Int, qrCode: String): String {
            // The size is inserted into the tag unchecked.
            return "${mapAlignment(alignment)}<qrcode size='$size'>$qrCode</qrcode>$JUMP_LINE"
        }

        fun text(text: String, alignment: Alignment, addJumpLine: Boolean): String {
            val jumpLine = if (addJumpLine) JUMP_LINE else EMPTY_STRING
            // This overload adds no font or bold tags, so the text is placed raw after the prefix.
            return mapAlignment(alignment) + text + jumpLine
        }

        fun textCenter(text: String, fontSize: FontSize = FontSize.NORMAL, isBold: Boolean = false) : String {
            // The argument types select the five-parameter text overload, which wraps the text in
            // a font tag.
            return text(text, fontSize, Alignment.CENTER, true, isBold)
        }

        fun textColumn(leftText:String, rightText: String, fontSize: FontSize = FontSize.NORMAL, addJumpLine: Boolean = true, isBold: Boolean = false) : String {
            val jumpLine = if (addJumpLine) JUMP_LINE else EMPTY_STRING
            // Each cell gets its own font and bold tags, with spaces kept literally around the
            // prefixes. textColumn("Total", "5") gives "[L] <font size='normal'>Total</font> [R]
            // <font size='normal'>5</font>\n".
            return "${mapAlignment(Alignment.LEFT)} $FONT_START_TAG_PRE_SIZE${mapFontSize(fontSize)}$FONT_START_TAG_POST_SIZE${if (isBold) BOLD_START_TAG else EMPTY_STRING}$leftText${if (isBold) BOLD_CLOSE_TAG else EMPTY_STRING}$FONT_CLOSE_TAG ${mapAlignment(Alignment.RIGHT)} $FONT_START_TAG_PRE_SIZE${mapFontSize(fontSize)}$FONT_START_TAG_POST_SIZE${if (isBold) BOLD_START_TAG else EMPTY_STRING}$rightText${if (isBold) BOLD_CLOSE_TAG else EMPTY_STRING}$FONT_CLOSE_TAG$jumpLine"
        }

        fun textHighlight(alignment: Alignment, text: String): String {
            // Always ends with a newline and sets no size.
            return mapAlignment(alignment) + "<font color='bg-black'>$text</font>$JUMP_LINE"
        }

        fun textLeft(text: String, fontSize: FontSize = FontSize.NORMAL, isBold: Boolean = false): String {
            return text(text, fontSize, Alignment.LEFT, true, isBold)
        }

        fun textRight(text: String, fontSize: FontSize = FontSize.NORMAL, isBold: Boolean = false): String {
            return text(text, fontSize, Alignment.RIGHT, true, isBold)
        }

        fun text(text: String, fontSize: FontSize = FontSize.NORMAL, alignment: Alignment = Alignment.LEFT, addJumpLine: Boolean = true, isBold: Boolean = false): String {
            val jumpLine = if (addJumpLine) JUMP_LINE else EMPTY_STRING
            // The bold tags nest inside the font tag. text("Hi", isBold = true) gives "[L]<font
            // size='normal'><b>Hi</b></font>\n".
            return mapAlignment(alignment) + "$FONT_START_TAG_PRE_SIZE${mapFontSize(fontSize)}$FONT_START_TAG_POST_SIZE${if (isBold) BOLD_START_TAG else EMPTY_STRING}$text${if (isBold) BOLD_CLOSE_TAG else EMPTY_STRING}$FONT_CLOSE_TAG$jumpLine"
        }
    }
}
