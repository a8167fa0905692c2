/*
 * Saves the progress of SocketReader.read across suspensions: iterator, context, source, buffer,
 * timeout holder and two progress flags.
 */
package socket;

import io.bytes.ByteSource;
import io.bytes.SourceBuffer;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SocketContinuation extends ContinuationImpl {
    public Iterator iterator;
    public N4.l_2 context;
    public ByteSource source;
    public SourceBuffer buffer;
    public v6.k_2 timeoutHolder;
    public boolean started;
    public boolean finished;
    public Object result;
    public int label;

    public SocketContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // After flagging label's sign bit, it re-enters read with null and false arguments, so the
        // fields above carry every input.
        this.label |= Integer.MIN_VALUE;

        Object i = SocketReader.read(null, null, null, null, false, false, this);

        return i;
    }
}
