/*
 * Holds one fixed list of Class objects, built once when the class loads, for checking whether a
 * value's class is among those listed. ArrayList.contains compares classes by equality, which for
 * Class is identity. A boxed value's getClass() therefore gives Integer.class, not int.class, and
 * a concrete Parcelable or Serializable class matches none of the interface entries unless the
 * caller tests assignability.
 */
package app.bundle;

import N4.m_2;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.ArrayList;

/** Classes of the values that may be put into a {@link Bundle}. */
public abstract class BundleTypes {

    /**
     * Twenty-nine entries: each primitive type followed by its array type, String, CharSequence
     * and Parcelable with their arrays, and Binder, Bundle, ArrayList, Serializable, SparseArray,
     * Size and SizeF without arrays.
     */
    public static final ArrayList supportedTypes =
            m_2.C0(
                    new Class[] {
                        boolean.class,
                        boolean[].class,
                        double.class,
                        double[].class,
                        int.class,
                        int[].class,
                        long.class,
                        long[].class,
                        String.class,
                        String[].class,
                        Binder.class,
                        Bundle.class,
                        byte.class,
                        byte[].class,
                        char.class,
                        char[].class,
                        CharSequence.class,
                        CharSequence[].class,
                        ArrayList.class,
                        float.class,
                        float[].class,
                        Parcelable.class,
                        Parcelable[].class,
                        Serializable.class,
                        short.class,
                        short[].class,
                        SparseArray.class,
                        Size.class,
                        SizeF.class
                    });
}
