// Stand-in for R8's name of com.google.android.gms.common.api.ResolvableApiException.
package z2;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

public class m_2 extends ResolvableApiException {
    public m_2(Status status) {
        super(status);
    }
}
