/*
 * One annotation: c_2 name, attribute map, v_2 type, N_2 container.
 */
package annotations;

import java.util.Map;

import k6.v_2;

import r5.N_2;

import T5.c_2;

public interface Descriptor {
    c_2 getName();
    Map getAttributes();
    v_2 getType();
    N_2 getContainer();
}
