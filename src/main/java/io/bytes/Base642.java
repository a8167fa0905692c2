package io.bytes;

import encoding.EncodedText;

public abstract class Base642 {
    public static final byte[] ALPHABET;

    static {
        // Reading the field makes sure ByteSequence is initialized first.
        ByteSequence defaultValue = ByteSequence.DEFAULT;
        // Standard Base64 alphabet of 64 symbols: index 62 is '+' and index 63 is '/'.
        ALPHABET = EncodedText.of("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
        // URL-safe alphabet; encoded but not kept.
        EncodedText.of("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
