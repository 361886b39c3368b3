package xyz.dranotra.model.timeline.entity;

import java.io.Serializable;

import unnamed.JsonField;

import xyz.dranotra.model.common.network.response.DataType;

public class TimelineV2<T> implements Serializable {
    /**
     * The JSON key "type" maps to dataType.
     */
    @JsonField(name = "type")
    private DataType dataType;

    @JsonField(name = "id")
    private Integer id;
}
