// Stand-in for R8's name of androidx.datastore.core.DataStore, as the app's copy of PreferenceDataStore (app.flow.FlowDataSource) implements it: getData = data, a = updateData.
package l1;

public interface h_2 {
    D6.h_2 getData();

    Object a(b5.n_2 transform, S4.c_2 continuation);
}
