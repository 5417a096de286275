/*
 * Turns a Gson tree into an org.json JSONObject by writing it to text and parsing that again. An
 * object converts directly, and an array is wrapped as the value of the key "array". Primitives,
 * JSON null and parse failures all give null.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.apiservices;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjectDeserializer<J> implements JsonDeserializer<JSONObject> {

    @Override
    public JSONObject deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
            throws JsonParseException {

        if (json.isJsonObject()) {
            String jsonString = json.getAsJsonObject().toString();
            try {
                return new JSONObject(jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (json.isJsonArray()) {
            // JSONObject cannot hold a bare array, so it is wrapped, e.g. [1,2] becomes
            // {"array":[1,2]}.
            JSONObject object = new JSONObject();
            try {
                object.put("array", new JSONArray(json.getAsJsonArray().toString()));

                return object;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Reached for primitives, JSON null, or when either parse above threw.
        return null;
    }
}
