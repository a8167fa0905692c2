// Stand-in for R8's name of an unidentified library type under an app package (the content that model.ContentHolder, a Modifier.Node, holds); the code only names the type.
package app.clip;

public interface n_2 {
}
