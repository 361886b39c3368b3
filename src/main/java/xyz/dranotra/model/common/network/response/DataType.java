/*
 * Maps each message type key from JSON to the model class its data is read into. Ten of the twelve
 * keys use Timeline, while exchange and topic use their own classes.
 */
package xyz.dranotra.model.common.network.response;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

import xyz.dranotra.model.timeline.entity.Timeline;

public enum DataType {

    @SerializedName("default_message")
    Timeline(Timeline.class),

    @SerializedName("birthday_message")
    Birthday(Timeline.class),

    @SerializedName("welcome_message")
    NewMember(Timeline.class),

    @SerializedName("exchange")
    Exchange(xyz.dranotra.model.flexchange.Exchange.class),

    @SerializedName("schedule_message")
    Schedule(Timeline.class),

    @SerializedName("topic")
    Topic(xyz.dranotra.model.timeline.entity.Topic.class),

    @SerializedName("welcome")
    OnboardingWelcome(Timeline.class),

    @SerializedName("integration")
    OnboardingIntegration(Timeline.class),

    @SerializedName("profile_picture")
    OnboardingProfilePicture(Timeline.class),

    @SerializedName("birthday")
    OnboardingBirthday(Timeline.class),

    @SerializedName("phone_number")
    OnboardingPhoneNumber(Timeline.class),

    @SerializedName("poll_message")
    Poll(Timeline.class);

    /**
     * Stores the payload class for the constant. The field is package-visible and not final, so
     * code in this package can read it directly.
     */
    DataType(Type modelType) {
        this.modelType = modelType;
    }

    Type modelType;
}
