package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import xyz.dranotra.model.common.ObjectType;

/**
 * JSON Deserializer class to parse timeline objects
 */
public class ObjectDeserializer implements JsonDeserializer<Object> {

    /**
     * Actually deserialize the json string
     *
     * @param json        The json element to deserialize
     * @param typeOfT     The type to be parsed
     * @param context     The context to parse in
     * @return The deserialized object
     * @throws aqo throw error if the deserialization fails
     */
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return deserializeObject(json, typeOfT, context);
    }

    /**
     * Actually deserialize the json string
     *
     * @param json        The json element to deserialize
     * @param typeOfT     Type to parse
     * @param context     The context to parse in
     * @return The deserialized object
     * @throws aqo throw error if the deserialization fails
     */
    public xyz.dranotra.model.common.entity.Object deserializeObject(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        // The first pass fills the plain fields; source, createdAt and children are rebuilt by
        // hand below.
        xyz.dranotra.model.common.entity.Object object = (xyz.dranotra.model.common.entity.Object) new Gson().fromJson(json, typeOfT);

        // Without a source key, the element is treated as a Message whose own fields serve as its
        // source.
        JsonElement source = jsonObject.get("source");
        if (source == null) {
            object.setType(ObjectType.Message);
            source = jsonObject;
        }

        // With no type known, source, date and children are left exactly as the first pass made
        // them.
        if (object.getType() != null) {
            object.setSource(new Gson().fromJson(source, object.getType().getJavaType()));
            if (object.getType() == ObjectType.Attachment) {
                object.setSource(new Gson().fromJson(source, object.getType().getJavaType()));
            }

            //Manually set the object's creation date
            try {
                // The pattern uses the device locale. Any failure, a missing created_at included,
                // is printed and leaves createdAt unchanged.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date = dateFormat.parse(source.getAsJsonObject().get("created_at").getAsString());
                object.setCreatedAt(date);
            } catch (Exception e) {
                e.printStackTrace();
            }

            //Map all of the children into the array as well
            if (object.getChildren() != null && object.getChildren().size() > 0) {
                List<xyz.dranotra.model.common.entity.Object> newChildren = new ArrayList<>();
                int childIndex = 0;

                // Children are rebuilt by index from the JSON children array, so the first-pass
                // count must match it; each child recurses.
                for (xyz.dranotra.model.common.entity.Object childObject : (List<xyz.dranotra.model.common.entity.Object>) object.getChildren()) {
                    newChildren.add(deserializeObject(jsonObject.get("children").getAsJsonArray().get(childIndex), typeOfT, context));
                    childIndex++;
                }
                object.setChildren(newChildren);
            }
        }

        return object;
    }
}
