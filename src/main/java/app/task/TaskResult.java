/*
 * Holds a success flag and an optional error. The message argument is accepted but not stored.
 */
package app.task;

public class TaskResult {
	public final boolean success;
	public final Exception error;
	/**
	 * Shared instance with success true and no error.
	 */
	public static final TaskResult SUCCESS = new TaskResult(true, null, null);
	
	public TaskResult(boolean success, String message, Exception error) {
		this.success = success;
		this.error = error;
	}
	
	/**
	 * Does nothing here; subclasses such as CallableResult override it.
	 */
	public void execute() {
	}
}
