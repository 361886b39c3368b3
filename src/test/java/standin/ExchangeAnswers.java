package standin;

import com.google.gson.JsonObject;

/** Reads what a user answered to an exchange from the API stand-in's store (for the schedule tests). */
public final class ExchangeAnswers {
    private ExchangeAnswers() {
    }

    public static String answer(ApiStandIn api, int exchangeId, int userId) {
        JsonObject exchange = api.getStore().exchanges.get(exchangeId);
        return exchange.has("answers") && exchange.getAsJsonObject("answers").has(String.valueOf(userId))
                ? exchange.getAsJsonObject("answers").get(String.valueOf(userId)).getAsString() : null;
    }
}
