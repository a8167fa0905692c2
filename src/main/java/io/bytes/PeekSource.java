package io.bytes;

/**
 * A source that reads ahead of its upstream BufferedSource without consuming it.
 */
public interface PeekSource extends Source {
}
