package xyz.dranotra.model.timeline.entity;

import unnamed.JsonField;

/**
 * Both counts stay 0 when their keys are missing, since they are primitive ints.
 */
public class Counts {
    @JsonField(name = "total")
    int total;
    @JsonField(name = "unseen")
    int unseen;

    public int getUnseen() {
        return unseen;
    }
}
