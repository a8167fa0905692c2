// Stand-in for R8's name of androidx.compose.material3.IconKt: a(7 args) = Icon(ImageVector, contentDescription,
// modifier, tint, ...) (IconKt."Icon-ww6aTOc").
package J;

import Y.q_2;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import uistub.Ui;

public class U1_2 {
    protected U1_2() {}

    public static void a(Object imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
                         int changed, int defaults) {
        Ui.call(IconKt.class, "Icon-ww6aTOc", Ui.real(imageVector), contentDescription, q_2.real(modifier), tint,
                composer, changed, defaults);
    }
}
