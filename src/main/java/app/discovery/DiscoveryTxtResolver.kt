/*
 * Fetches TXT attributes from the resolver and copies them onto each discovered service whose name
 * matches the resolved instance name, logging and emitting an update per changed service.
 */
package app.discovery

import app.nsd.NsdService
import app.nsd.ServiceEvents

/** Resolves TXT records for discovered services. */
class DiscoveryTxtResolver(
        private val resolver: NsdService,
        private val discovery: ServiceDiscovery,
) {
    suspend fun resolve() {
        val messages = discovery.messages
        val result = resolver.resolveTxt()
        // A null result is logged and ends the call, leaving all services unchanged.
        if (result == null) {
            discovery.log(
                    messages["discoveryTxtResolveFailed"]!!,
                    listOf(resolver, "null")
            )
            return
        }
        // Any non-null result of another type throws here.
        val resolvedInfo = result as ResolvedTxt
        val attributes = resolvedInfo.attributes
        // The instance name is the part of the full name before the first dot.
        val serviceName = resolvedInfo.fullName?.substringBefore(".")
        if (serviceName != null) {
            for (service in discovery.services) {
                // Comparing attributes first means a repeated identical resolution logs and emits
                // nothing.
                if (service.name == serviceName && service.txtAttributes != attributes) {
                    discovery.log(
                            messages["discoveryTxtResolved"]!!,
                            listOf(service, attributes)
                    )
                    // Assigned before emitting so listeners see the new attributes.
                    service.txtAttributes = attributes
                    ServiceEvents.emit(discovery, "discoveryServiceUpdated", service)
                }
            }
        }
    }
}
