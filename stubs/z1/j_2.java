// Stand-in for R8's name of androidx.navigation.compose.ComposeNavigatorDestinationBuilder: c = arguments by name, d_2 = deep links, h..l = enter/exit/popEnter/popExit/size transitions; a() = build() of the real builder with them.
package z1;

import androidx.navigation.NavArgument;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavDestination;
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Collects a route's arguments, deep links and transitions and builds the destination with the
 * real builder; arguments and deep links are added to the built destination rather than given to
 * the builder.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class j_2 {
    private final i_2 navigator;
    private final String route;
    private final Function4 content;
    public final LinkedHashMap<String, NavArgument> c = new LinkedHashMap<>();
    public final ArrayList<NavDeepLink> d_2 = new ArrayList<>();
    public Object h;
    public Object i;
    public Object j;
    public Object k;
    public Object l;

    public j_2(i_2 navigator, String route, Object content) {
        this.navigator = navigator;
        this.route = route;
        this.content = (Function4) content;
    }

    public NavDestination a() {
        ComposeNavigatorDestinationBuilder builder = new ComposeNavigatorDestinationBuilder(navigator.real, route, content);
        builder.setEnterTransition((Function1) h);
        builder.setExitTransition((Function1) i);
        builder.setPopEnterTransition((Function1) j);
        builder.setPopExitTransition((Function1) k);
        builder.setSizeTransform((Function1) l);
        NavDestination destination = builder.build();
        for (Map.Entry<String, NavArgument> argument : c.entrySet()) destination.addArgument(argument.getKey(), argument.getValue());
        for (NavDeepLink deepLink : d_2) destination.addDeepLink(deepLink);
        return destination;
    }
}
