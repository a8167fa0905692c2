package socket;

import java.util.logging.Logger;

import w6.p_2;

public abstract class SocketUtils {
    public static final Logger logger = Logger.getLogger("okio.Okio");

    // True when the error has a cause and its message mentions a failed getsockname call.
    public static final boolean isAndroidGetsocknameError(AssertionError e) {
        Throwable cause = e.getCause();
        // Both the cause and the message must be non-null; any other AssertionError gives false.
        if (cause != null && e.getMessage() != null) {
            return p_2.S(e.getMessage(), "getsockname failed", false);
        }
        return false;
    }
}
