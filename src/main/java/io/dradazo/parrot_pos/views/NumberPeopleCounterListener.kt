package io.dradazo.parrot_pos.views

/**
 * The number is passed as the button text, so the caller has to parse it.
 */
interface NumberPeopleCounterListener {
    /**
     * Gets called when a button indicating an amount
     * of people is pressed
     */
    fun onNumberSelected(number: String)

    /**
     * Gets called when a button indicating that the user
     * wants to new amount of people
     */
    fun onAddMoreSelected()
}
