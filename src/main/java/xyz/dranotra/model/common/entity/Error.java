/*
 * One error entry of an API response, pairing a numeric status with title and detail text.
 */
package xyz.dranotra.model.common.entity;

import com.google.gson.annotations.SerializedName;

public class Error {

    @SerializedName("detail")
    public String detail;

    @SerializedName("status")
    public int status;

    @SerializedName("title")
    public String title;

}
