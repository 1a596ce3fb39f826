package androidx.datastore.preferences.protobuf

import app.nsd.NsdService

/** Asks the platform's service discovery for the TXT record. */
object b0 {
    suspend fun M(resolver: NsdService) = resolver.resolveTxt()
}
