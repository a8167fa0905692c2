// Stand-in for R8's name of kotlin-reflect's KotlinReflectionInternalError (a final Error there, thrown when a
// member can't be resolved): an Error with the message.
package A6;

public final class E_2 extends Error {
    public E_2(String message) {
        super(message);
    }
}
