/*
 * Combines two inputs into one result. joinBoth makes a fresh CancellationTokenHolder and an l_2
 * over its completer, attaches one JoinListener to both inputs through c on the static
 * DEFAULT_SCOPE, and returns the l_2's field a.
 */
package app.async;

import app.concurrent.DirectExecutor;
import app.data.local.CancellationTokenHolder;
import app.ui.compose.JoinListener;

import U2.k_2;
import U2.l_2;
import U2.o_2;
import U2.s;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TaskJoin {
    public static final DirectExecutor DEFAULT_SCOPE = new DirectExecutor(0);

    public static s joinBoth(k_2 first, s second) {
        CancellationTokenHolder cancellationTokenHolder = new CancellationTokenHolder(4);
        l_2 resultHandler = new l_2((o_2) cancellationTokenHolder.completer);
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        // The same listener instance goes to both inputs, so both callbacks share this
        // AtomicBoolean (starting false), the holder and the l_2.
        JoinListener joinListener = new JoinListener(resultHandler, atomicBoolean, cancellationTokenHolder, 1);
        DirectExecutor directExecutor = DEFAULT_SCOPE;
        first.c(directExecutor, joinListener);
        second.c(directExecutor, joinListener);
        return resultHandler.a;
    }
}
