package xyz.dranotra.model.common.network.response;

import java.util.ArrayList;

/**
 * Fields shared by ArrayResponse and SingleResponse: an optional message and errors.
 */
public class BaseResponse {

    @unnamed.JsonField(value = "message")
    public String message;

    @unnamed.JsonField(value = "errors")
    public ArrayList<Error> errors;

}
