package app.nsd

/** The platform's network service discovery, handed in by the library's caller. */
fun interface NsdService {
    /**
     * The result is untyped; it may be null or a ResolvedTxt, as in the test.
     */
    suspend fun resolveTxt(): Any?
}
