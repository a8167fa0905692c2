package io.bytes;

/**
 * Where BufferedSource.readAll writes what it reads.
 */
public interface ReadTarget extends Sink {
}
