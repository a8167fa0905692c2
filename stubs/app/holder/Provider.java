// Stand-in for a descriptive alias of firebase-crashlytics' private "missing" native session-file provider (what app.holder.ProviderHolder answers while no native component is available); the code only creates and returns it.
package app.holder;

public final class Provider {
}
