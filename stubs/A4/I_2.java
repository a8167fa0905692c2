// Stand-in for R8's name of the context menu's builder block type, kotlin.jvm.functions.Function1<ContextMenuScope, Unit> (the items the menu shows).
package A4;

public interface I_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
