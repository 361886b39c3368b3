/*
 * Common fields of response bodies: an optional message and a list of error entries.
 */
package xyz.dranotra.model.common.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import xyz.dranotra.model.common.entity.Error;

public class BaseResponse {

    @SerializedName("message")
    public String message;

    @SerializedName("errors")
    public ArrayList<Error> errors;

}
