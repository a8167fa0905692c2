// Stand-in for R8's merged holder S1.w_2: E(n) = n.sp (TextUnitKt.getSp), e = the cached Filled.PhoneAndroid icon;
// e(status) is the app's own ticket status chip merged into it, handed on to app.ticket.TicketStatusChip.
package S1;

public final class w_2 {
    private w_2() {}

    /** Cache of the phone icon the welcome screen builds once. */
    public static l0.d e;

    public static void e(String status, androidx.compose.runtime.Composer composer, int changed) {
        app.ticket.TicketRowsKt.TicketStatusChip(status, composer, changed & 0xe);
    }

    public static long E(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
