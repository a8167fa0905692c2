/*
 * Passes every constructor argument unchanged to the u5.i_2 superclass and adds no state or
 * behaviour of its own.
 */
package app.rules;

import r5.N_2;

public final class FilterJob extends u5.i_2 {

	public FilterJob(
		r5.e_2 rule,
		r5.j_2 filter,
		s5.h_2 omitted,
		boolean superBuffers,
		int bufferLimit,
		N_2 options)
	{
		super(rule, filter, omitted, superBuffers, bufferLimit, options);
	}
}
