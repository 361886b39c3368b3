package xyz.dranotra.model.common.network.response;

import java.lang.reflect.Type;

import xyz.dranotra.model.timeline.entity.Timeline;

/**
 * Maps each JSON type key to the model class used for its data. Most keys, including all
 * onboarding keys, share Timeline.
 */
public enum DataType {

    @unnamed.JsonField(value = "default_message")
    Timeline(Timeline.class),

    @unnamed.JsonField(value = "birthday_message")
    Birthday(Timeline.class),

    @unnamed.JsonField(value = "welcome_message")
    NewMember(Timeline.class),

    @unnamed.JsonField(value = "exchange")
    Exchange(xyz.dranotra.model.flexchange.Exchange.class),

    @unnamed.JsonField(value = "schedule_message")
    Schedule(Timeline.class),

    @unnamed.JsonField(value = "topic")
    Topic(xyz.dranotra.model.timeline.entity.Topic.class),

    @unnamed.JsonField(value = "welcome")
    OnboardingWelcome(Timeline.class),

    @unnamed.JsonField(value = "integration")
    OnboardingIntegration(Timeline.class),

    @unnamed.JsonField(value = "profile_picture")
    OnboardingProfilePicture(Timeline.class),

    @unnamed.JsonField(value = "birthday")
    OnboardingBirthday(Timeline.class),

    @unnamed.JsonField(value = "phone_number")
    OnboardingPhoneNumber(Timeline.class),

    @unnamed.JsonField(value = "poll_message")
    Poll(Timeline.class);

    DataType(Type modelType) {
        this.modelType = modelType;
    }

    /**
     * Package-private and not final, so code in this package can read or reassign it.
     */
    Type modelType;
}
