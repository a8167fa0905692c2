/*
 * Keeps a two-way mapping between Priority constants and ints, filled once when the class loads:
 * DEFAULT 0, VERY_LOW 1, HIGHEST 2. toValue looks up the HashMap and fromValue the SparseArray,
 * and both throw rather than return a default.
 */
package app.priority;

import android.util.SparseArray;

import com.google.android.gms.internal.measurement.D0_2;

import com.google.android.datatransport.Priority;

import java.util.HashMap;
import java.util.Set;

public abstract class PriorityMapping {
    public static final SparseArray valueToPriority = new SparseArray();
    public static final HashMap priorityToValue = new HashMap();

    static {
        priorityToValue.put(Priority.DEFAULT, 0);
        priorityToValue.put(Priority.VERY_LOW, 1);
        priorityToValue.put(Priority.HIGHEST, 2);
        // The reverse array is derived from the forward map, so each pair is written once. Since
        // the three ints are distinct, no entry overwrites another, whatever order the keys come
        // in.
        for (Priority priority : (Set<Priority>) priorityToValue.keySet()) {
            valueToPriority.append(((Integer) priorityToValue.get(priority)).intValue(), priority);
        }
    }

    public static int toValue(Priority priority) {
        Integer value = (Integer) priorityToValue.get(priority);
        // A Priority not put above, or null, gives null from get and ends here.
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value.intValue();
    }

    public static Priority fromValue(int value) {
        Priority priority = (Priority) valueToPriority.get(value);
        if (priority != null) {
            return priority;
        }
        // Any int other than 0, 1 or 2, such as 3 or -1, has no entry and reaches this throw.
        throw new IllegalArgumentException(D0_2.j(value, "Unknown Priority for value "));
    }
}
