package app.discovery

/** Builds the arguments of log messages. */
object G0 {
    object e_2 {
        fun K(vararg args: Any?) = args.toList()
    }
}
