/*
 * Gson serializer that writes Date values as strings in the ApiClient's shared format, the same
 * one DateDeserializer parses, so dates round-trip.
 */
package net.melsafen.jhub.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

final class DateSerializer implements JsonSerializer {

    final ApiClient client;

    DateSerializer(ApiClient client) {
        this.client = client;
    }

    @Override
    public final JsonElement serialize(Object object, Type type,
                                       JsonSerializationContext context) {
        Date date = (Date) object;
        // A null date gives null instead of a formatted string.
        if (date == null)
            return null;
        return new JsonPrimitive(client.getDateFormat().format(date));
    }
}
