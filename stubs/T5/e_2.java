// Stand-in for R8's name of kotlin-reflect's name.Name (e = Name.identifier, d = Name.guessByFirstCharacter); the real class is final, so this holds the real kotlin.reflect.jvm.internal.impl.name.Name and hands on to it.
package T5;

import kotlin.reflect.jvm.internal.impl.name.Name;

public final class e_2 extends NameHolder<Name> {

    private e_2(Name real) {
        super(real);
    }

    public static e_2 e(String name) {
        return new e_2(Name.identifier(name));
    }

    public static e_2 d(String name) {
        return new e_2(Name.guessByFirstCharacter(name));
    }
}
