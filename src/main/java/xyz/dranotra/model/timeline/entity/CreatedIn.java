package xyz.dranotra.model.timeline.entity;

import unnamed.JsonField;

/**
 * Has no accessors; only code in this package can read the fields.
 */
public class CreatedIn {

    @JsonField(name = "id")
    int id;

    @JsonField(name = "name")
    String name;

    @JsonField(name = "type")
    String type;
}
