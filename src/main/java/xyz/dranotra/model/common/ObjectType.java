/*
 * Maps each serialized object type name to the Java class that holds it, exposed through
 * getJavaType. Several names share a class. message and private_message use MessageObject, and
 * both attachment kinds use Attachments. feed_message, organisation_message and both onboarding
 * academy names use FeedMessage.
 */
package xyz.dranotra.model.common;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;


import xyz.dranotra.model.chat.entity.MessageObject;
import xyz.dranotra.model.chat.entity.PollObject;
import xyz.dranotra.model.timeline.entity.Attachments;
import xyz.dranotra.model.timeline.entity.FeedMessage;

public enum ObjectType {

    @SerializedName("message")
    Message(MessageObject.class),

    @SerializedName("exchange")
    Exchange(xyz.dranotra.model.flexchange.Exchange.class),

    @SerializedName("feed_message")
    FeedMessage(xyz.dranotra.model.timeline.entity.FeedMessage.class),

    @SerializedName("private_message")
    PrivateMessage(MessageObject.class),

    @SerializedName("attachment")
    Attachment(Attachments.class),

    @SerializedName("other_attachment")
    OtherAttachment(Attachments.class),

    @SerializedName("poll")
    Poll(PollObject.class),

    /**
     * Here FeedMessage.class names the imported timeline FeedMessage class, not the enum constant.
     * It is the same class the FeedMessage constant gives in full.
     */
    @SerializedName("organisation_message")
    OrganisationMessage(FeedMessage.class),

    @SerializedName("onboarding_academy")
    OnboardingAcademy(FeedMessage.class),

    @SerializedName("onboarding_academy_module")
    OnboardingAcademyModule(FeedMessage.class);

    private Type javaType;

    ObjectType(Type javaType) {
        this.javaType = javaType;
    }

    public Type getJavaType() {
        return javaType;
    }

}
