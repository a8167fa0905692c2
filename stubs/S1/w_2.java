// Stand-in for R8's merged holder S1.w_2: E(n) = n.sp (TextUnitKt.getSp), e = the cached Filled.PhoneAndroid icon;
// e(status) is the app's own ticket status chip merged into it, handed on to app.ticket.TicketStatusChip;
// B(type) = Reflection.getOrCreateKotlinClass(type), the KClass whose h() (qualifiedName) keys a ViewModel.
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

    public static KClassName B(Class<?> type) {
        return new KClassName(kotlin.jvm.JvmClassMappingKt.getKotlinClass(type));
    }

    /** The KClass B returns, with the member the code calls: h() = getQualifiedName(). */
    public static final class KClassName {
        public final kotlin.reflect.KClass<?> kClass;

        KClassName(kotlin.reflect.KClass<?> kClass) { this.kClass = kClass; }

        public String h() { return kClass.getQualifiedName(); }

        public Class<?> javaClass() { return kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass); }
    }
}
