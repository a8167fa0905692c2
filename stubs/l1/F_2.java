// Stand-in for R8's name of the DataStore that PreferenceDataStore wraps: wraps a real androidx.datastore.core.DataStore; d_2 = its data, a = its updateData.
package l1;

import androidx.datastore.core.DataStore;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class F_2 {
    public final DataStore<Object> store;
    public final D6.h_2 d_2;

    public F_2(DataStore<Object> store) {
        this.store = store;
        Flow<Object> data = store.getData();
        this.d_2 = (collector, continuation) -> data.collect(collector, continuation);
    }

    public Object a(b5.n_2 transform, S4.c_2 continuation) {
        return store.updateData(transform, continuation);
    }
}
