/*
 * Holds a timeline node read from JSON: its own object id and ObjectType, a parent id and
 * ParentType, a source id, and a list of child common Object entries. Every field is private and
 * has no accessor.
 */
package xyz.dranotra.model.timeline.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;


import xyz.dranotra.model.common.ObjectType;
import xyz.dranotra.model.common.ParentType;

public class TimelineV3<T> implements Serializable {
    @SerializedName("children")
    private List<xyz.dranotra.model.common.entity.Object> children;

    @SerializedName("object_id")
    private Integer objectId;

    @SerializedName("object_type")
    private ObjectType objectType;

    @SerializedName("parent_id")
    private Integer parentId;

    @SerializedName("parent_type")
    private ParentType parentType;

    @SerializedName("source_id")
    private Integer sourceId;
}
