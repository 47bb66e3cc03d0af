/*
 * Holds the integers zero through six as companion-object values, each set once by passing the
 * literal through an identity helper, plus an integer equality check.
 */
package app.enums

/**
 * Named integer codes 0 through 6.
 */
abstract class IntConstants {

    companion object {

        val zero = testedValues(0)
        val one = testedValues(1)
        val two = testedValues(2)
        val three = testedValues(3)
        val four = testedValues(4)
        val five = testedValues(5)
        val six = testedValues(6)

        fun areEqual(expected: Int, actual: Int) = (expected == actual)

        /**
         * Returns its argument unchanged, so zero holds 0 and six holds 6.
         */
        private fun testedValues(value: Int): Int {
            return value
        }
    }
}
