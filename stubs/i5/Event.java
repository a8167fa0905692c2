// Stand-in for a descriptive alias of an unidentified library type in R8's package i5 (the event app.dispatch.Handler2 handles); the code only names the type.
package i5;

public interface Event {
}
