/*
 * Suspend body that, when the enabled state holds true, sets nextNumero to one more than the
 * largest numero among the SectionBranedor items in the transects list, or to "1" when that list
 * is empty.
 */
package app.branedor;

import com.jalvedex.app.data.local.entity.SectionBranedor;
import java.util.Iterator;
import java.util.List;

public final class MaxNumeroSuspend extends S4.j_2 implements b5.n_2 {
    public final M.f0_2 enabled;
    public final M.f0_2 nextNumero;
    public final M.f0_2 transects;

    /**
     * The second state goes to transects and the third to nextNumero. create passes them back in
     * the same order, so each copy keeps the same mapping.
     */
    public MaxNumeroSuspend(M.f0_2 mutableState, M.f0_2 mutableState2, M.f0_2 mutableState3, Q4.c_2 continuation) {
        super(2, continuation);
        this.enabled = mutableState;
        this.transects = mutableState2;
        this.nextNumero = mutableState3;
    }

    @Override
    public final Q4.c_2 create(Object obj, Q4.c_2 continuation) {
        return new MaxNumeroSuspend(this.enabled, this.transects, this.nextNumero, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MaxNumeroSuspend) create((A6.C_2) obj, (Q4.c_2) obj2)).invokeSuspend(M4.G.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Integer maxOrNull2;
        Object coroutineSingletons = R4.a_2.COROUTINE_SUSPENDED;
        H2.a_2.M(obj);
        // When enabled holds false the body returns without touching nextNumero, so the previous
        // value stays.
        if (((Boolean) this.enabled.getValue()).booleanValue()) {
            // Propose the next numero: highest existing one plus one
            Iterable iterable = (List) this.transects.getValue();
            Iterator it = iterable.iterator();
            // Linear scan for the maximum. For numeros 3, 7, 5 it keeps 7, because a value
            // replaces the current one only when it is strictly greater.
            if (it.hasNext()) {
                Object next = it.next();
                int int1 = ((SectionBranedor) next).getNumero();
                Integer num = new Integer(int1);
                while (it.hasNext()) {
                    Object next2 = it.next();
                    int int2 = ((SectionBranedor) next2).getNumero();
                    Integer num2 = new Integer(int2);
                    if (((Comparable) num).compareTo((Object) num2) < 0) {
                        num = num2;
                    }
                }
                maxOrNull2 = num;
            } else {
                maxOrNull2 = null;
            }
            // An empty list gives 0 here, so the result is "1"; a maximum of 7 gives "8".
            int intValue = maxOrNull2 != null ? maxOrNull2.intValue() : 0;
            this.nextNumero.setValue(String.valueOf(intValue + 1));
            return M4.G.a;
        }
        return M4.G.a;
    }
}
