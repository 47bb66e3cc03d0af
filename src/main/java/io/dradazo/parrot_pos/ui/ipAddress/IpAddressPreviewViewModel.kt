package io.dradazo.parrot_pos.ui.ipAddress

/** Fixed texts and no-op actions for the IP address dialog's preview. */
class IpAddressPreviewViewModel : IPBaseViewModel() {

    override val dialogTitle: String = "Dirección IP"

    override val dialogDescription: String = "Ingresa la dirección IP del POS principal."

    override fun initFlow() = Unit

    override fun onConnect() = Unit
}
