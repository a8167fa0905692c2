// Stand-in for a descriptive alias of okio.ByteString as built by encodeUtf8: of(text) encodes with the real ByteString.encodeUtf8; bytes is its byte array.
package encoding;

public final class EncodedText {
    public final okio.ByteString real;
    public final byte[] bytes;

    private EncodedText(okio.ByteString real) {
        this.real = real;
        this.bytes = real.toByteArray();
    }

    public static EncodedText of(String text) {
        return new EncodedText(okio.ByteString.encodeUtf8(text));
    }
}
