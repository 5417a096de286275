/*
 * Gson deserializer for Attachment that first maps the whole object by reflection. It then parses
 * Files again as a list of FilesBean when that field is a JSON array.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.apiservices;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import ir.zenvanex.zenvanex.mvvm.model.Attachment;
import ir.zenvanex.zenvanex.mvvm.model.FilesBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AttachmentDeserializer implements JsonDeserializer<Attachment> {
    private static final String TAG = "BookDeserializer";
    Gson gson = new Gson();

    @Override
    public Attachment deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
            throws JsonParseException {

        // A separate plain Gson is used rather than the context, so this deserializer is not
        // called again for the same object and cannot recurse.
        Attachment book = gson.fromJson(json, Attachment.class);

        // getAsJsonObject throws if the element is not a JSON object, so arrays or primitives fail
        // here.
        final JsonObject jsonObject = json.getAsJsonObject();

        // instanceof is false for a missing field or any non-array, so in those cases the Files
        // value from the first pass is kept.
        if (jsonObject.get("Files") instanceof JsonArray) {
            final JsonArray jsonArray = jsonObject.get("Files").getAsJsonArray();
            final Type listType = new TypeToken<ArrayList<FilesBean>>() {
            }.getType();
            final List<FilesBean> lst = gson.fromJson(jsonArray.getAsJsonArray(), listType);
            book.setFiles(lst);
        }


        return book;
    }
}
