package compose

suspend fun LeakDetector.toggleJob(toggle: Boolean) {
    // A running job is cancelled when being disabled
    if (!toggle && isEnabled) scheduler?.cancel()

    isEnabled = toggle
    // Runs after the flag changes, so it observes the new state.
    wiringLeak?.invoke()
}
