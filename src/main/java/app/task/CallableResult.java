/*
 * Runs a b2_2 callable when executed and wraps any Exception it throws in a RuntimeException. The
 * result is built with success false and no error.
 */
package app.task;

import T3.b2_2;

public final class CallableResult extends TaskResult {
	public final b2_2 callable;
	
	public CallableResult(b2_2 callable) {
		super(false, null, null);
		this.callable = callable;
	}
	
	@Override
	public final void execute() {
		try {
			callable.call();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
