package app.discovery

/** A resolved TXT record: the service's full name and its attributes. */
data class ResolvedTxt(val fullName: String?, val attributes: Map<String, String>)
