package app.nsd

/** Announces service events to its listeners. */
object ServiceEvents {
    val listeners = mutableListOf<(Any, String, Any?) -> Unit>()

    /**
     * Calls listeners in order, synchronously; one that throws skips the rest.
     */
    fun emit(source: Any, event: String, data: Any?) = listeners.forEach { it(source, event, data) }
}
