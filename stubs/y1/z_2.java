// Stand-in for R8's name of androidx.navigation.NavGraphBuilder: wraps the real builder; f = its navigator provider (f.b(KClass) = getNavigator), h = its destinations (adding one hands it to addDestination).
package y1;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavigator;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class z_2 {
    public final NavGraphBuilder real;
    public final Provider f;
    public final List<NavDestination> h;

    public z_2(NavGraphBuilder real) {
        this.real = real;
        this.f = new Provider(real.getProvider());
        this.h = new AbstractList<NavDestination>() {
            private final List<NavDestination> added = new ArrayList<>();

            @Override public NavDestination get(int index) { return added.get(index); }
            @Override public int size() { return added.size(); }

            @Override
            public boolean add(NavDestination destination) {
                real.addDestination(destination);
                return added.add(destination);
            }
        };
    }

    /** The builder's NavigatorProvider: b(KClass) = getNavigator; the compose navigator comes as z1.i_2. */
    public static final class Provider {
        public final NavigatorProvider real;

        Provider(NavigatorProvider real) {
            this.real = real;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public Object b(KClass<?> navigatorClass) {
            Class type = JvmClassMappingKt.getJavaClass(navigatorClass);
            if (type == z1.i_2.class) return new z1.i_2(real.getNavigator(ComposeNavigator.class));
            return real.getNavigator(type);
        }
    }
}
