package xyz.dranotra.model.timeline.entity;

import unnamed.JsonField;

/**
 * Holds one file linked to a message. Its "meta_data" carries the width and height.
 */
public class Attachments {

    @JsonField(name = "created_at")
    String created_at;

    @JsonField(name = "file_name")
    String file_name;

    @JsonField(name = "file_type")
    String file_type;

    @JsonField(name = "id")
    String id;

    @JsonField(name = "message_id")
    String message_id;


    @JsonField(name = "meta_data")
    Meta metaData;

    @JsonField(name = "path")
    String path;

    @JsonField(name = "thumb_path")
    String thumb_path;

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
    /**
     * Returns "image" when the payload has no file_type, so callers never get null here.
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
