/*
 * Generic JSON node for feed content: each node carries a typed payload, an author, a parent link,
 * a seen state and a list of child nodes. The attachment and poll helpers walk only the direct
 * children. They pick children by ObjectType and cast each child's content to the class that type
 * implies, so a child's type and content must agree or the cast throws ClassCastException.
 */
package xyz.dranotra.model.common.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import xyz.dranotra.model.chat.entity.PollObject;
import xyz.dranotra.model.common.ObjectType;
import xyz.dranotra.model.common.ParentType;
import xyz.dranotra.model.timeline.entity.Attachments;
import xyz.dranotra.model.timeline.entity.Comments;
import xyz.dranotra.model.timeline.entity.Likes;

/**
 * T is this node's payload type; children are raw Object nodes whose payload type is known only
 * through their objectType.
 */
public class Object<T> implements Serializable {

    @SerializedName("children")
    private List<Object> children;

    @SerializedName("comments")
    private List<Comments> comments;

    @SerializedName("likes")
    private List<Likes> likes;

    @SerializedName("object_type")
    private ObjectType objectType;

    @SerializedName("seen")
    private Boolean seen;

    @SerializedName("seen_count")
    private int seenCount;

    public ObjectType getObjectType() {
        return objectType;
    }

    public void setObjectType(ObjectType objectType) {
        this.objectType = objectType;
    }

    @SerializedName("id")
    private String objectId;

    @SerializedName("source_id")
    private String sourceId;

    @SerializedName("parent_type")
    private ParentType parentType;

    @SerializedName("parent_id")
    private String parentId;

    @SerializedName("user_id")
    private String createdBy;

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }

    private T content;

    public void setDate(Date date) {
        this.date = date;
    }

    private Date date;

    public Date getDate() {
        // Returns the current time when no date was set, and a new Date on each such call, so two
        // calls can differ.
        return date == null ? new Date() : date;
    }

    public List<Object> getChildren() {
        return children;
    }

    public void setChildren(List<Object> children) {
        this.children = children;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public List<Attachments> getAttachments(){
        // Collects the content of every direct child typed Attachment, in child order;
        // grandchildren are not searched.
        List<Attachments> x = new ArrayList<>();
        for(Object o : getChildren()){
            if(o.getObjectType() == ObjectType.Attachment){
                x.add((Attachments)o.getContent());
            }
        }
        return x;
    }

    public List<Attachments> getPdfAttachments(){
        List<Attachments> x = new ArrayList<>();
        for(Object o : getChildren()){
            // Only OtherAttachment children are considered here, and their file type must equal
            // pdf exactly; getVideoAttachments applies the same test with video.
            if(o.getObjectType() == ObjectType.OtherAttachment && ((Attachments)o.getContent()).getFileType().equals("pdf")){
                x.add((Attachments)o.getContent());
            }
        }
        return x;
    }

    public List<Attachments> getVideoAttachments(){
        List<Attachments> x = new ArrayList<>();
        for(Object o : getChildren()){
            if(o.getObjectType() == ObjectType.OtherAttachment && ((Attachments)o.getContent()).getFileType().equals("video")){
                x.add((Attachments)o.getContent());
            }
        }
        return x;
    }

    public PollObject getPoll(){
        // Returns the first Poll child's content, or null when no child is a poll.
        for(Object o : getChildren()) {
            if(o.getObjectType() == ObjectType.Poll)
                return (PollObject)o.getContent();
        }
        return null;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public ParentType getParentType() {
        return parentType;
    }

    public String getParentId() {
        return parentId;
    }

    public Boolean getSeen() {
        return seen;
    }

}
