/*
 * Parses parent type strings into constants and maps each constant to the plural path segment used
 * for it.
 */
package xyz.dranotra.model.common;

import com.google.gson.annotations.SerializedName;


public enum ParentType {
    @SerializedName("conversation")
    Conversation("conversation"),
    @SerializedName("network")
    Network("network"),
    @SerializedName("organisation")
    Organisation("organisation"),
    @SerializedName("team")
    Team("team");

    private String value;

    ParentType(String s) {
        value = s;
    }

    /**
     * Returns the first constant, in declaration order, whose value occurs anywhere in the string.
     * So "teams" gives Team and "network_team" gives Network. A null string or no match gives
     * null.
     */
    public static ParentType parse(String parentType) {
        if (parentType == null) {
            return null;
        }
        for (ParentType type : ParentType.values()) {
            if (parentType.contains(type.value)) {
                return type;
            }
        }
        return null;
    }

    public String getPath() {
        return this == Conversation ? "conversations" : this == Network ? "networks" : this == Team ? "teams" : this == Organisation ? "organisations" : "";
    }
}
