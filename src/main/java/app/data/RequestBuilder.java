/*
 * Declares one builder producing a k6.v_2 from a listener, a string and two k6.z_2 values.
 */
package app.data;

import O5.T_2;

public interface RequestBuilder {
    k6.v_2 buildRequest(T_2 detailsClickListener, String str, k6.z_2 bounds, k6.z_2 bounds2);
}
