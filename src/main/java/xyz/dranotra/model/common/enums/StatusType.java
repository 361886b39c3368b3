package xyz.dranotra.model.common.enums;

public enum StatusType {

    @unnamed.JsonField(value = "operational")
    OPERATIONAL("operational"),

    @unnamed.JsonField(value = "maintenance")
    MAINTENANCE("maintenance"),

    /**
     * FAILURE carries an empty label, so toString returns an empty string for it.
     */
    @unnamed.JsonField(value = "")
    FAILURE("");

    // region private

    private final String label;

    StatusType(String label) {
        this.label = label;
    }

    // endregion

    // region public

    @Override public String toString() {
        return label;
    }

    // endregion

}
