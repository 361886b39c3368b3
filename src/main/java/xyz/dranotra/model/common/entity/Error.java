package xyz.dranotra.model.common.entity;

/**
 * One error entry from an API response; status is 0 when absent.
 */
public class Error {

    @unnamed.JsonField(value = "detail")
    public String detail;

    @unnamed.JsonField(value = "status")
    public int status;

    @unnamed.JsonField(value = "title")
    public String title;

}
