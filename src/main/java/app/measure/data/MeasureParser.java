/*
 * Defines one operation that turns a JSON object and a ParseContext into a MeasureRecord.
 */
package app.measure.data;

import core.ParseContext;

import org.json.JSONException;
import org.json.JSONObject;

public interface MeasureParser {
    MeasureRecord parse(ParseContext context, JSONObject o) throws JSONException;
}
