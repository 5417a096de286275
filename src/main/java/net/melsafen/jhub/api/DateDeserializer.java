/*
 * Gson deserializer that reads Date fields as strings in the owning ApiClient's shared format.
 */
package net.melsafen.jhub.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Date;

final class DateDeserializer implements JsonDeserializer {

    final ApiClient client;

    DateDeserializer(ApiClient client) {
        this.client = client;
    }

    @Override
    public final Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
        return parseDate(element);
    }

    private Date parseDate(JsonElement element) throws JsonParseException {
        // A string that does not match the format gives null for that one field instead of failing
        // the parse of the whole response.
        try {
            return client.getDateFormat().parse(element.getAsString());
        } catch (ParseException e) {
            return null;
        }
    }
}
