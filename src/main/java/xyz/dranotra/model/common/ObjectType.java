package xyz.dranotra.model.common;

import java.lang.reflect.Type;

import unnamed.JsonField;

import xyz.dranotra.model.chat.entity.MessageObject;
import xyz.dranotra.model.chat.entity.PollObject;
import xyz.dranotra.model.timeline.entity.Attachments;
import xyz.dranotra.model.timeline.entity.FeedMessage;

/**
 * Maps each JSON object type key to the Java class its payload is read into. Several keys share a
 * class; message and private_message both use MessageObject.
 */
public enum ObjectType {

    @JsonField(value = "message")
    Message(MessageObject.class),

    @JsonField(value = "exchange")
    Exchange(xyz.dranotra.model.flexchange.Exchange.class),

    @JsonField(value = "feed_message")
    FeedMessage(xyz.dranotra.model.timeline.entity.FeedMessage.class),

    @JsonField(value = "private_message")
    PrivateMessage(MessageObject.class),

    @JsonField(value = "attachment")
    Attachment(Attachments.class),

    @JsonField(value = "other_attachment")
    OtherAttachment(Attachments.class),

    @JsonField(value = "poll")
    Poll(PollObject.class),

    @JsonField(value = "organisation_message")
    OrganisationMessage(FeedMessage.class),

    @JsonField(value = "onboarding_academy")
    OnboardingAcademy(FeedMessage.class),

    @JsonField(value = "onboarding_academy_module")
    OnboardingAcademyModule(FeedMessage.class);

    private Type javaType;

    ObjectType(Type javaType) {
        this.javaType = javaType;
    }

    /**
     * The returned type alone can't identify the constant, since classes repeat across constants.
     */
    public Type getJavaType() {
        return javaType;
    }

}
