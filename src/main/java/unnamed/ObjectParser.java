package unnamed;

public class ObjectParser {
    /**
     * Returns null when the response has no top-level "data" field; otherwise deserializes that
     * field's value.
     */
    public static xyz.dranotra.model.common.entity.Object parseObject(String jsonObjectResponse) {
        JsonTreeObject response = new JsonTreeParser().parse(jsonObjectResponse).asObject();

        if (response != null && response.has("data")) {
            ObjectDeserializer objectDeserializer = new ObjectDeserializer();
            return objectDeserializer.deserializeObject(response.get("data"), xyz.dranotra.model.common.entity.Object.class, new TypeHolder() {
            });
        }

        return null;
    }
}
