/*
 * Holds the parameters of an academy component and turns them into AcademyModuleSettings. When an
 * attachment is present its values are preferred; otherwise the source URL and thumb path of this
 * object are used.
 */
package xyz.dranotra.model.academy.entity;

import com.google.gson.annotations.SerializedName;

import unnamed.AcademyModuleSettings;

import xyz.dranotra.model.timeline.entity.Attachments;

public class AcademyParameter {
    @SerializedName("attachment")
    public Attachments attachment;
    @SerializedName("source_url")
    public String sourceUrl;
    @SerializedName("text")
    public String text;
    @SerializedName("thumb_path")
    public String thumbPath;

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getText() {
        return text;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public Attachments getAttachment() {
        return attachment;
    }

    public AcademyModuleSettings toMediaItem(String url) {
        AcademyModuleSettings item = new AcademyModuleSettings();
        item.url = url;
        item.caption = getText();
        // Without an attachment, color takes sourceUrl and icon takes thumbPath. With an
        // attachment, both come from the attachment, even when the attachment's values are null.
        item.color = getAttachment() != null ? getAttachment().getPath() : getSourceUrl();
        item.icon = getAttachment() != null ? getAttachment().getThumbPath() : getThumbPath();
        // Width and height are set only when attachment metadata exists; otherwise they are left
        // unset.
        if(getAttachment() != null && getAttachment().getMetaData() != null) {
            item.width = getAttachment().getMetaData().getWidth();
            item.height = getAttachment().getMetaData().getHeight();
        }
        return item;
    }
}
