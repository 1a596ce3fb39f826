/*
 * Tests that resolving TXT records announces only the changed services, running a fresh resolver
 * twice over one shared service list and collecting each service sent to ServiceEvents listeners.
 */
package app.discovery

import app.nsd.NsdService
import app.nsd.ServiceEvents
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlin.test.Test
import kotlin.test.assertEquals

class DiscoveryTxtResolverTest {
    @Test
    fun announcesEachChangedService() {
        val attributes = mapOf("path" to "/")
        // Entry 1 already holds the attributes and entry 2 has another name.
        val services = listOf(
                DiscoveredService("web"),
                DiscoveredService("web", attributes),
                DiscoveredService("ftp"),
                DiscoveredService("web"),
        )
        val heard = mutableListOf<Any?>()
        ServiceEvents.listeners += { _, _, service -> heard += service }
        for (record in listOf(null, ResolvedTxt("web._http._tcp.local", attributes))) {
            // The completion's getOrThrow rethrows any failed resolve, failing the test.
            suspend { DiscoveryTxtResolver(NsdService { record }, ServiceDiscovery(services)).resolve() }
                    .startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
        }
        // Across both runs, only entries 0 and 3 are expected, in that order.
        assertEquals(listOf<Any?>(services[0], services[3]), heard)
        assertEquals(attributes, services[3].txtAttributes)
    }
}
