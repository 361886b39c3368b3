/*
 * Parses a JSON response string and builds the entity from its "data" member through
 * ObjectDeserializer, returning null when the root has no "data". The context passed to the
 * deserializer resolves nested values with a new Gson instance.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

public class ObjectParser {
    public static xyz.dranotra.model.common.entity.Object parseObject(String jsonObjectResponse) {
        // For a root that is not a JSON object, such as an array, getAsJsonObject throws
        // IllegalStateException instead of reaching the null return.
        JsonObject response = new JsonParser().parse(jsonObjectResponse).getAsJsonObject();

        if (response != null && response.has("data")) {
            ObjectDeserializer objectDeserializer = new ObjectDeserializer();
            return objectDeserializer.deserializeObject(response.get("data"), xyz.dranotra.model.common.entity.Object.class, new JsonDeserializationContext() {
                @Override
                public <T> T deserialize(JsonElement json, Type typeOfT) throws JsonParseException {
                    return new Gson().fromJson(json, typeOfT);
                }
            });
        }

        return null;
    }
}
