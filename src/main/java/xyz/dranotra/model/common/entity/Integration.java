package xyz.dranotra.model.common.entity;

/**
 * Integration settings of an organisation; both flags default to false when their keys are absent.
 */
public class Integration {

    @unnamed.JsonField(value = "flexchange_type")
    public String flexchangeType;

    @unnamed.JsonField(value = "external_schedule")
    public boolean hasExternalSchedule;

    @unnamed.JsonField(value = "should_authenticate")
    public boolean shouldAuthenticate;

    @unnamed.JsonField(value = "display_name")
    public String name;

    @unnamed.JsonField(value = "type")
    public String type;

    public boolean hasExternalSchedule() {
        return hasExternalSchedule;
    }

    public boolean shouldAuthenticate() {
        return shouldAuthenticate;
    }

    public String getDisplayName(){
        // Fixed fallback label used when display_name is absent.
        return name != null ? name : "je planningspakket";
    }

    public boolean isIntegrated(){
        // Exact, case-sensitive match that requires flexchange_type to be present.
        return flexchangeType.equals("integrated");
    }
}
