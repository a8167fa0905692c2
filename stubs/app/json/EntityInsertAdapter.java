// Stand-in for the alias app.json.EntityInsertAdapter of the JSON encoder's fallback com.google.firebase.encoders.ObjectEncoder (= w3.d).
package app.json;

public interface EntityInsertAdapter extends w3.d {
}
