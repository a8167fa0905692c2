// Stand-in for a descriptive alias of kotlin.jvm.functions.Function1: the focus enter / exit handler
// ((FocusDirection) -> FocusRequester, androidx.compose.ui.focus.FocusProperties' enter / exit) that
// app.focus.FocusPropertiesScope's setters take. An interface extending the real one.
package coroutines;

public interface GeometryUrlBuilder extends kotlin.jvm.functions.Function1 {
}
