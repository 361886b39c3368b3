/*
 * Holds a DataType tag and an integer id read from JSON, and implements Serializable so instances
 * can go through Java serialization.
 */
package xyz.dranotra.model.timeline.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;


import xyz.dranotra.model.common.network.response.DataType;

public class TimelineV2<T> implements Serializable {
    @SerializedName("type")
    private DataType dataType;

    @SerializedName("id")
    private Integer id;
}
