package app.photos

/**
 * State of a GPS fix request. GpsStatusContent branches on the order: nothing asked yet ("GPS"),
 * locating, fix obtained, no signal, permission refused.
 */
enum class LoadState {
    IDLE,
    LOADING,
    SUCCESS,
    ERROR,
    NO_PERMISSION,
}
