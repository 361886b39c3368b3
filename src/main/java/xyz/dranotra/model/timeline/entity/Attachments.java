/*
 * Holds one file attached to a message as Gson reads it from JSON, with a nested Meta for extra
 * data such as width and height. Getters expose the values, and toString prints only the id, path,
 * creation time and message id.
 */
package xyz.dranotra.model.timeline.entity;

import com.google.gson.annotations.SerializedName;


public class Attachments {

    @SerializedName("created_at")
    String created_at;

    @SerializedName("file_name")
    String file_name;

    @SerializedName("file_type")
    String file_type;

    @SerializedName("id")
    String id;

    @SerializedName("message_id")
    String message_id;


    @SerializedName("meta_data")
    Meta metaData;

    @SerializedName("path")
    String path;

    @SerializedName("thumb_path")
    String thumb_path;

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
    /**
     * A missing or null file_type reads as "image", so callers never get a null type from this
     * getter.
     */
    public String getFileType() { return file_type == null ? "image" : file_type; }

    public String getFileName() {
        return file_name;
    }

    public String getThumbPath() {
        return thumb_path;
    }

    public Meta getMetaData() {
        return metaData;
    }

    @Override
    public String toString() {
        return "ClassPojo [id = " + id + ", path = " + path + ", created_at = " + created_at + ", message_id = " + message_id + "]";
    }
}
