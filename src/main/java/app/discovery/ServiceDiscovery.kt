package app.discovery

/** A discovered service and its TXT attributes. */
data class DiscoveredService(val name: String, var txtAttributes: Map<String, String>? = null)

/** The discovered services, with the messages logged about them. */
class ServiceDiscovery(val services: List<DiscoveredService>) {
    val messages = mapOf(
            "discoveryTxtResolveFailed" to "TXT resolve failed with %s: %s",
            "discoveryTxtResolved" to "TXT resolved for %s: %s",
    )

    /**
     * Both messages need two args; fewer than the %s placeholders makes format throw, and extras
     * are ignored.
     */
    fun log(message: String, args: List<Any?>) = println(message.format(*args.toTypedArray()))
}
