package habitat.query

/** A key/value row (int key, nullable text) as ProtocoleQueryTask's positional reader builds it. */
data class Setting(val key: Int, val value: String?)
