package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Date;

/**
 * JSON Deserializer class to parse Dates
 */
public class DateDeserializer implements JsonDeserializer<Object> {

    /**
     * Actually deserialize the json string
     *
     * @param json The json element to deserialize
     * @param typeOfT The type to be parsed
     * @param context The context to parse in
     * @return The deserialized date
     * @throws aqo throw error if the deserialization fails
     */
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Delegates to parseDate, so callers that want a typed Date can call it directly.
        return parseDate(json, typeOfT, context);
    }

    /**
     * Actually deserialize the json string
     *
     * @param json The json element to deserialize
     * @param typeOfT Type to parse
     * @param context The context to parse in
     * @return The deserialized date, or null if it can't be parsed
     * @throws aqo throw error if the deserialization fails
     */
    public Date parseDate(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Date date = null;
        // Reads the element as a string, so the date must arrive as a JSON string.
        String time = json.getAsString();
        try {
            // A ParseException is swallowed and null is returned, so one unreadable date does not
            // fail the whole document.
            date = DateParser.parse(time);
        } catch (ParseException e) {
        }
        return date;
    }
}
