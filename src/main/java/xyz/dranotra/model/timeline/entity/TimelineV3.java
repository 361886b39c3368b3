package xyz.dranotra.model.timeline.entity;

import java.io.Serializable;
import java.util.List;

import unnamed.JsonField;

import xyz.dranotra.model.common.ObjectType;
import xyz.dranotra.model.common.ParentType;

public class TimelineV3<T> implements Serializable {
    /**
     * Written fully qualified to avoid a clash with java.lang.Object.
     */
    @JsonField(name = "children")
    private List<xyz.dranotra.model.common.entity.Object> children;

    /**
     * The Integer ids stay null when their keys are missing, unlike primitive ints.
     */
    @JsonField(name = "object_id")
    private Integer objectId;

    @JsonField(name = "object_type")
    private ObjectType objectType;

    @JsonField(name = "parent_id")
    private Integer parentId;

    @JsonField(name = "parent_type")
    private ParentType parentType;

    @JsonField(name = "source_id")
    private Integer sourceId;
}
