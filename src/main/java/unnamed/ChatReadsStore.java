/*
 * Stores, as one JSON string under the Session key "chat_reads", a map from network id to the chat
 * ids read in that network, and rebuilds the map from that string. saveChatReads writes a JSON
 * object with one array per map key, and getChatReads reads that layout back. Helpers also read a
 * bundled asset as text or as a parsed JSON object. None of the methods throws: JSON and IO
 * failures are printed and, where there is a result, turned into null.
 */
package unnamed;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatReadsStore {

    private final Session prefs;

    public ChatReadsStore(final Session prefs) {
        this.prefs = prefs;
    }

    public Map<String, List<String>> getChatReads() {
        final String json = this.prefs.getKeyValue("chat_reads");
        // Null means nothing was ever saved. A stored empty object gives an empty map instead.
        if (json == null) {
            return null;
        }

        final Map<String, List<String>> chatReads = new HashMap<>();
        try {
            final JSONObject object = JSONObjectInstrumentation.init(json);
            final Iterator<String> networkIds = object.keys();
            while (networkIds.hasNext()) {
                final String networkId = networkIds.next();
                // If any value is not an array, getJSONArray throws and the whole map is dropped
                // (null), not just that entry.
                final JSONArray chatIds = object.getJSONArray(networkId);
                final List<String> networkChatReads = new ArrayList<>();
                for (int i = 0, il = chatIds.length(); i < il; i++) {
                    networkChatReads.add(chatIds.getString(i));
                }

                chatReads.put(networkId, networkChatReads);
            }
        } catch (final JSONException e) {
            e.printStackTrace();
            return null;
        }

        return chatReads;
    }

    public void saveChatReads(final Map<String, List<String>> chatReads) {
        try {
            final JSONObject chatReadsJson = new JSONObject();
            for (Map.Entry<String, List<String>> chatReadsEntry : chatReads.entrySet()) {
                final JSONArray chatIdsJson = new JSONArray();
                for (String chatId : chatReadsEntry.getValue())
                    chatIdsJson.put(chatId);
                chatReadsJson.put(chatReadsEntry.getKey(), chatIdsJson);
            }

            // Setting the key happens only if building the JSON succeeded, so on a JSONException
            // the previously stored value stays in place.
            this.prefs.setKeyValue("chat_reads", !(chatReadsJson instanceof JSONObject)?chatReadsJson.toString():JSONObjectInstrumentation.toString(chatReadsJson));
        } catch (final JSONException e) {
            e.printStackTrace();
        }
    }

    public String readAsset(final Context context, final String fileName) {
        String json = null;

        try {
            final InputStream is = context.getAssets().open(fileName);

            final int size = is.available();

            final byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            // The asset bytes are decoded as UTF-8 text. Any IOException while opening or reading
            // gives null instead.
            json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();

            return null;
        }

        return json;
    }

    public JSONObject readJsonAsset(final Context context, final String fileName) {
        try {
            // A null result covers both a missing or unreadable asset and, in the catch below,
            // text that is not a JSON object.
            final String json = this.readAsset(context, fileName);
            if (json == null) {
                return null;
            }
            return JSONObjectInstrumentation.init(json);
        } catch (final JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

}
