// Stand-in for R8's merged class of androidx.activity.result.contract.ActivityResultContracts: a_2(0) = CreateDocument (any type; the input is the suggested file name, the output the chosen document's Uri); any other kind = GetContent.
package f;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract real;

    public a_2(int kind) {
        this.real = kind == 0 ? new ActivityResultContracts.CreateDocument("*/*") : new ActivityResultContracts.GetContent();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return real.createIntent(context, input);
    }

    @Override
    public ActivityResultContract.SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return real.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return real.parseResult(resultCode, intent);
    }
}
