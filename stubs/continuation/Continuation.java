// Stand-in for a descriptive alias of kotlin.coroutines.Continuation: an interface extending the real one (Q4.c_2
// extends it, so the app's continuations are accepted under this name). Not generic: the Java code names it raw only,
// and as a plain subtype of Continuation<Object> a create(value, alias) of a suspend lambda is more specific than the
// real create(value, Continuation<?>), where a raw generic alias would make the call ambiguous.
package continuation;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
