package app.concurrent;

import java.util.concurrent.Executor;

/** The app's R8-merged executor class; kind 0 runs each command at once on the calling thread. */
public final class DirectExecutor implements Executor {
    public final int kind;

    public DirectExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
