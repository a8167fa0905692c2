// Stand-in for R8's name of androidx.compose.ui.Modifier.Node: extends the real node base class.
package Y;

import androidx.compose.ui.Modifier;

public abstract class p_2 extends Modifier.Node {
}
