/*
 * Resolves Android layouts to their binding classes in two steps. layoutIdFor turns a view tag of
 * the form "layout/<name>_0" into the matching R.layout id. bindLayout then turns that id,
 * together with a root view and a DataBindingComponent, into whatever the chosen class's static
 * bind returns. The class holds no instance state, so calls may come in any order and on any
 * instance. Unknown tags give 0, unknown ids give null, and bindLayouts gives null for every
 * input, so callers must handle both sentinel values.
 */
package unnamed;

import android.view.View;

import unnamed.R.layout;

/**
 * LayoutRegistry将布局ID与布局标签映射到对应的生成绑定类。
 */
class LayoutRegistry {

    final static int DEFAULT_CAPACITY = 16;

    /**
     * Takes no arguments and sets nothing. Every method below depends only on its parameters and
     * the R.layout constants, so separate instances behave identically.
     */
    public LayoutRegistry() {
    }

    /**
     * Returns null for whatever views array and layout id it receives, including an empty array or
     * an id that bindLayout recognises. A caller binding a layout with several root views
     * therefore gets no binding here and must treat null as not handled.
     */
    ViewDataBinding bindLayouts(DataBindingComponent component, View[] views,
                                       int layoutId) {
        return null;
    }

    /**
     * Picks the binding class by comparing layoutId against each R.layout constant, passes view
     * and component unchanged to that class's static bind, and returns the result directly. For
     * example, layout.activity_login returns ActivityLoginBinding.bind(view, component). Neither
     * argument is checked here, so a null view, or a view inflated from another layout, goes
     * straight through, and the chosen bind method decides what happens. An id with no case,
     * including 0 from layoutIdFor, yields null.
     */
    public ViewDataBinding bindLayout(DataBindingComponent component, View view,
                               int layoutId) {
        // An int switch requires every case label to be a compile-time constant and rejects
        // duplicate labels at compile time. So each R.layout field used here must be a constant,
        // and no two can share a value. That guarantees at most one binding class per id and makes
        // the order of the cases irrelevant to the result.
        switch (layoutId) {
            // The seventeen activity_* layouts come first, from activity_academy_content to
            // activity_welcome. Each case returns immediately, so nothing falls through to the
            // next case, and the braces only scope the block.
            case layout.activity_academy_content: {
                return ActivityAcademyContentBinding.bind(view, component);
            }
            case layout.activity_attachment_detail: {
                return ActivityAttachmentDetailBinding.bind(view, component);
            }
            case layout.activity_collegas_detail: {
                return ActivityCollegasDetailBinding.bind(view, component);
            }
            case layout.activity_forgot_password: {
                return ActivityForgotPasswordBinding.bind(view, component);
            }
            case layout.activity_login: {
                return ActivityLoginBinding.bind(view, component);
            }
            case layout.activity_main: {
                return ActivityMainBinding.bind(view, component);
            }
            case layout.activity_onboarding: {
                return ActivityOnboardingBinding.bind(view, component);
            }
            case layout.activity_profile: {
                return ActivityProfileBinding.bind(view, component);
            }
            case layout.activity_signup: {
                return ActivitySignupBinding.bind(view, component);
            }
            case layout.activity_splash: {
                return ActivitySplashBinding.bind(view, component);
            }
            // The class name here does not follow the layout name: activity_switch_channel binds
            // through SwitchChannelActivityBinding, so searching by layout name will not find the
            // class. Renaming either side means updating this case and the matching tag case in
            // layoutIdFor together.
            case layout.activity_switch_channel: {
                return SwitchChannelActivityBinding.bind(view, component);
            }
            case layout.activity_timeline: {
                return ActivityTimelineBinding.bind(view, component);
            }
            case layout.activity_timeline_attachment_composer: {
                return ActivityTimelineAttachmentComposerBinding.bind(view, component);
            }
            case layout.activity_timeline_composer: {
                return ActivityTimelineComposerBinding.bind(view, component);
            }
            case layout.activity_timeline_detail: {
                return ActivityTimelineDetailBinding.bind(view, component);
            }
            case layout.activity_video_view: {
                return ActivityVideoViewBinding.bind(view, component);
            }
            case layout.activity_welcome: {
                return ActivityWelcomeBinding.bind(view, component);
            }
            // The cardview_* group starts here. As in every case of this switch, the view is
            // passed to bind without any check that it was inflated from this layout.
            case layout.cardview_academy_category: {
                return CardviewAcademyCategoryBinding.bind(view, component);
            }
            case layout.cardview_editable_password: {
                return CardviewEditablePasswordBinding.bind(view, component);
            }
            case layout.cardview_editable_profile: {
                return CardviewEditableProfileBinding.bind(view, component);
            }
            case layout.cardview_phone_number: {
                return CardviewPhoneNumberBinding.bind(view, component);
            }
            case layout.cardview_schedule: {
                return CardviewScheduleBinding.bind(view, component);
            }
            case layout.cardview_shift_detail: {
                return CardviewShiftDetailBinding.bind(view, component);
            }
            // Capitalisation differs from the other cardview cases: cardview_teams binds through
            // CardViewTeamsBinding with a capital V, while its neighbours use Cardview.
            case layout.cardview_teams: {
                return CardViewTeamsBinding.bind(view, component);
            }
            // The component_* group has seven layouts, from component_empty_view to
            // component_video_node, and each binds through the Component-prefixed class that
            // spells out its layout name.
            case layout.component_empty_view: {
                return ComponentEmptyViewBinding.bind(view, component);
            }
            case layout.component_file_attachment_list: {
                return ComponentFileAttachmentListBinding.bind(view, component);
            }
            case layout.component_poll_list: {
                return ComponentPollListBinding.bind(view, component);
            }
            case layout.component_refresh_recyclerview: {
                return ComponentRefreshRecyclerviewBinding.bind(view, component);
            }
            case layout.component_timeline_message_footer: {
                return ComponentTimelineMessageFooterBinding.bind(view, component);
            }
            case layout.component_timeline_message_top: {
                return ComponentTimelineMessageTopBinding.bind(view, component);
            }
            case layout.component_video_node: {
                return ComponentVideoNodeBinding.bind(view, component);
            }
            // The fragment_* group has twenty-four layouts, ending at fragment_user_list. As
            // everywhere in this switch, the cases are in alphabetical order of layout name,
            // matching the tag cases in layoutIdFor, so the two lists can be compared line by
            // line.
            case layout.fragment_academy_list: {
                return FragmentAcademyListBinding.bind(view, component);
            }
            case layout.fragment_calender: {
                return FragmentCalenderBinding.bind(view, component);
            }
            case layout.fragment_chat: {
                return FragmentChatBinding.bind(view, component);
            }
            case layout.fragment_chat_list: {
                return FragmentChatListBinding.bind(view, component);
            }
            case layout.fragment_colleagues_list: {
                return FragmentColleaguesListBinding.bind(view, component);
            }
            // The class name reverses the words of the layout name: fragment_collegas binds
            // through CollegasFragmentBinding, not a Fragment-prefixed class.
            case layout.fragment_collegas: {
                return CollegasFragmentBinding.bind(view, component);
            }
            case layout.fragment_flexchange: {
                return FragmentFlexchangeBinding.bind(view, component);
            }
            case layout.fragment_highfive_list: {
                return FragmentHighfiveListBinding.bind(view, component);
            }
            case layout.fragment_message_composer: {
                return FragmentMessageComposerBinding.bind(view, component);
            }
            case layout.fragment_notification: {
                return FragmentNotificationBinding.bind(view, component);
            }
            case layout.fragment_onboarding_check_information: {
                return FragmentOnboardingCheckInformationBinding.bind(view, component);
            }
            case layout.fragment_onboarding_connect_integration: {
                return FragmentOnboardingConnectIntegrationBinding.bind(view, component);
            }
            case layout.fragment_onboarding_new_password: {
                return FragmentOnboardingNewPasswordBinding.bind(view, component);
            }
            case layout.fragment_onboarding_upload_picture: {
                return FragmentOnboardingUploadPictureBinding.bind(view, component);
            }
            case layout.fragment_onboarding_walkthrough: {
                return FragmentOnboardingWalkthroughBinding.bind(view, component);
            }
            case layout.fragment_profile: {
                return FragmentProfileBinding.bind(view, component);
            }
            case layout.fragment_right_drawer: {
                return FragmentRightDrawerBinding.bind(view, component);
            }
            case layout.fragment_schedule: {
                return FragmentScheduleBinding.bind(view, component);
            }
            case layout.fragment_schedule_list: {
                return FragmentScheduleListBinding.bind(view, component);
            }
            case layout.fragment_shift: {
                return FragmentShiftBinding.bind(view, component);
            }
            case layout.fragment_timeline: {
                return FragmentTimelineBinding.bind(view, component);
            }
            case layout.fragment_timeline_list: {
                return FragmentTimelineListBinding.bind(view, component);
            }
            case layout.fragment_timeline_message: {
                return FragmentTimelineMessageBinding.bind(view, component);
            }
            case layout.fragment_user_list: {
                return FragmentUserListBinding.bind(view, component);
            }
            // grid_item sits between the fragment and item groups only because of the alphabetical
            // order; its class name maps one to one.
            case layout.grid_item: {
                return GridItemBinding.bind(view, component);
            }
            // The item_* group is the largest, with thirty-four layouts from
            // item_academy_component to item_timeline_schedule_message. Only its first six cases,
            // up to item_channel_footer, bind through Item-prefixed classes in the usual way.
            case layout.item_academy_component: {
                return ItemAcademyComponentBinding.bind(view, component);
            }
            case layout.item_academy_module: {
                return ItemAcademyModuleBinding.bind(view, component);
            }
            case layout.item_academy_navigation_buttons: {
                return ItemAcademyNavigationButtonsBinding.bind(view, component);
            }
            case layout.item_attachment: {
                return ItemAttachmentBinding.bind(view, component);
            }
            case layout.item_channel: {
                return ItemChannelBinding.bind(view, component);
            }
            case layout.item_channel_footer: {
                return ItemChannelFooterBinding.bind(view, component);
            }
            // This is the first item_* case whose class drops the Item prefix. The tag
            // "layout/item_channel_header_0" resolves in layoutIdFor to
            // layout.item_channel_header, and that id lands here and binds through
            // ChannelHeaderBinding.
            case layout.item_channel_header: {
                return ChannelHeaderBinding.bind(view, component);
            }
            case layout.item_chat: {
                return ChatBinding.bind(view, component);
            }
            case layout.item_chat_attachment: {
                return ChatAttachmentBinding.bind(view, component);
            }
            case layout.item_colleague: {
                return ColleagueBinding.bind(view, component);
            }
            case layout.item_file_attachment: {
                return FileAttachmentBinding.bind(view, component);
            }
            case layout.item_message_received: {
                return MessageReceivedBinding.bind(view, component);
            }
            case layout.item_message_sent: {
                return MessageSentBinding.bind(view, component);
            }
            case layout.item_notification: {
                return NotificationBinding.bind(view, component);
            }
            case layout.item_onboarding_academy_module: {
                return OnboardingAcademyModuleBinding.bind(view, component);
            }
            case layout.item_onboarding_birthday: {
                return OnboardingBirthdayBinding.bind(view, component);
            }
            case layout.item_onboarding_integration: {
                return OnboardingIntegrationBinding.bind(view, component);
            }
            // The spelling differs only in case: item_onboarding_phonenumber binds through
            // OnboardingPhoneNumberBinding, with PhoneNumber split into two capitalised words.
            case layout.item_onboarding_phonenumber: {
                return OnboardingPhoneNumberBinding.bind(view, component);
            }
            case layout.item_onboarding_profile_picture: {
                return OnboardingProfilePictureBinding.bind(view, component);
            }
            case layout.item_onboarding_welcome: {
                return OnboardingWelcomeBinding.bind(view, component);
            }
            case layout.item_poll: {
                return PollBinding.bind(view, component);
            }
            // From here through item_timeline, the word Item moves to the end of the class name,
            // as in RightDrawerItemBinding and ScheduleItemBinding, instead of being dropped.
            case layout.item_right_drawer: {
                return RightDrawerItemBinding.bind(view, component);
            }
            case layout.item_schedule: {
                return ScheduleItemBinding.bind(view, component);
            }
            case layout.item_shift: {
                return ShiftItemBinding.bind(view, component);
            }
            case layout.item_team: {
                return TeamItemBinding.bind(view, component);
            }
            case layout.item_timeline: {
                return TimelineItemBinding.bind(view, component);
            }
            case layout.item_timeline_attachment: {
                return TimelineAttachmentBinding.bind(view, component);
            }
            case layout.item_timeline_birthday: {
                return TimelineBirthdayBinding.bind(view, component);
            }
            case layout.item_timeline_comment: {
                return TimelineCommentBinding.bind(view, component);
            }
            case layout.item_timeline_exchange: {
                return TimelineExchangeBinding.bind(view, component);
            }
            case layout.item_timeline_message: {
                return TimelineMessageBinding.bind(view, component);
            }
            case layout.item_timeline_new_member: {
                return TimelineNewMemberBinding.bind(view, component);
            }
            case layout.item_timeline_poll_message: {
                return TimelinePollMessageBinding.bind(view, component);
            }
            // Unlike the other item_timeline_* cases, this layout keeps the Item prefix in its
            // class, ItemTimelineScheduleMessageBinding.
            case layout.item_timeline_schedule_message: {
                return ItemTimelineScheduleMessageBinding.bind(view, component);
            }
            // The last two layouts, kantine_header_grid_item and menu_user_mention, sit outside
            // the prefixed groups and map one to one to their class names.
            case layout.kantine_header_grid_item: {
                return KantineHeaderGridItemBinding.bind(view, component);
            }
            case layout.menu_user_mention: {
                return MenuUserMentionBinding.bind(view, component);
            }
        }
        // Reached only when no case matched. layoutIdFor returns 0 for null or unknown tags, and 0
        // passed here yields null unless some R.layout constant equals 0. So an unrecognised tag,
        // run through both methods, ends in null.
        return null;
    }
    /**
     * Maps a view tag back to its layout id by exact string comparison and returns 0 when nothing
     * matches; the result can be passed to bindLayout. Each tag is "layout/" followed by the
     * layout name and the suffix "_0": for example, "layout/activity_login_0" gives
     * layout.activity_login. Only the _0 suffix is listed, so a tag with any other suffix returns
     * 0.
     */
    int layoutIdFor(String tag) {
        // This check must come before the switch, because switching on a null String throws
        // NullPointerException. Returning 0 puts a null tag on the same path as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Matching is exact and case-sensitive string equality. So "layout/Activity_Login_0", or
        // "layout/activity_login_0" with a trailing space, does not match and falls through to the
        // final return.
        switch(tag) {
            // These ninety-two tag cases parallel the ninety-two id cases in bindLayout, in the
            // same alphabetical order and with the same layout names. A layout added to only one
            // switch leaves either a tag whose id binds to null or an id that no tag reaches.
            case "layout/activity_academy_content_0": {
                return layout.activity_academy_content;
            }
            case "layout/activity_attachment_detail_0": {
                return layout.activity_attachment_detail;
            }
            case "layout/activity_collegas_detail_0": {
                return layout.activity_collegas_detail;
            }
            case "layout/activity_forgot_password_0": {
                return layout.activity_forgot_password;
            }
            case "layout/activity_login_0": {
                return layout.activity_login;
            }
            case "layout/activity_main_0": {
                return layout.activity_main;
            }
            case "layout/activity_onboarding_0": {
                return layout.activity_onboarding;
            }
            case "layout/activity_profile_0": {
                return layout.activity_profile;
            }
            case "layout/activity_signup_0": {
                return layout.activity_signup;
            }
            case "layout/activity_splash_0": {
                return layout.activity_splash;
            }
            // The tag for the switch-channel activity. Its id is bound in bindLayout through
            // SwitchChannelActivityBinding, whose name does not follow the layout name, so tracing
            // that class from a view tag starts here.
            case "layout/activity_switch_channel_0": {
                return layout.activity_switch_channel;
            }
            case "layout/activity_timeline_0": {
                return layout.activity_timeline;
            }
            case "layout/activity_timeline_attachment_composer_0": {
                return layout.activity_timeline_attachment_composer;
            }
            case "layout/activity_timeline_composer_0": {
                return layout.activity_timeline_composer;
            }
            case "layout/activity_timeline_detail_0": {
                return layout.activity_timeline_detail;
            }
            case "layout/activity_video_view_0": {
                return layout.activity_video_view;
            }
            case "layout/activity_welcome_0": {
                return layout.activity_welcome;
            }
            case "layout/cardview_academy_category_0": {
                return layout.cardview_academy_category;
            }
            case "layout/cardview_editable_password_0": {
                return layout.cardview_editable_password;
            }
            case "layout/cardview_editable_profile_0": {
                return layout.cardview_editable_profile;
            }
            case "layout/cardview_phone_number_0": {
                return layout.cardview_phone_number;
            }
            case "layout/cardview_schedule_0": {
                return layout.cardview_schedule;
            }
            case "layout/cardview_shift_detail_0": {
                return layout.cardview_shift_detail;
            }
            case "layout/cardview_teams_0": {
                return layout.cardview_teams;
            }
            case "layout/component_empty_view_0": {
                return layout.component_empty_view;
            }
            case "layout/component_file_attachment_list_0": {
                return layout.component_file_attachment_list;
            }
            case "layout/component_poll_list_0": {
                return layout.component_poll_list;
            }
            case "layout/component_refresh_recyclerview_0": {
                return layout.component_refresh_recyclerview;
            }
            case "layout/component_timeline_message_footer_0": {
                return layout.component_timeline_message_footer;
            }
            case "layout/component_timeline_message_top_0": {
                return layout.component_timeline_message_top;
            }
            case "layout/component_video_node_0": {
                return layout.component_video_node;
            }
            case "layout/fragment_academy_list_0": {
                return layout.fragment_academy_list;
            }
            case "layout/fragment_calender_0": {
                return layout.fragment_calender;
            }
            case "layout/fragment_chat_0": {
                return layout.fragment_chat;
            }
            case "layout/fragment_chat_list_0": {
                return layout.fragment_chat_list;
            }
            case "layout/fragment_colleagues_list_0": {
                return layout.fragment_colleagues_list;
            }
            // The tag carries the layout name, not the class name: "layout/fragment_collegas_0"
            // gives layout.fragment_collegas, which bindLayout binds through
            // CollegasFragmentBinding.
            case "layout/fragment_collegas_0": {
                return layout.fragment_collegas;
            }
            case "layout/fragment_flexchange_0": {
                return layout.fragment_flexchange;
            }
            case "layout/fragment_highfive_list_0": {
                return layout.fragment_highfive_list;
            }
            case "layout/fragment_message_composer_0": {
                return layout.fragment_message_composer;
            }
            case "layout/fragment_notification_0": {
                return layout.fragment_notification;
            }
            case "layout/fragment_onboarding_check_information_0": {
                return layout.fragment_onboarding_check_information;
            }
            case "layout/fragment_onboarding_connect_integration_0": {
                return layout.fragment_onboarding_connect_integration;
            }
            case "layout/fragment_onboarding_new_password_0": {
                return layout.fragment_onboarding_new_password;
            }
            case "layout/fragment_onboarding_upload_picture_0": {
                return layout.fragment_onboarding_upload_picture;
            }
            case "layout/fragment_onboarding_walkthrough_0": {
                return layout.fragment_onboarding_walkthrough;
            }
            case "layout/fragment_profile_0": {
                return layout.fragment_profile;
            }
            case "layout/fragment_right_drawer_0": {
                return layout.fragment_right_drawer;
            }
            case "layout/fragment_schedule_0": {
                return layout.fragment_schedule;
            }
            case "layout/fragment_schedule_list_0": {
                return layout.fragment_schedule_list;
            }
            case "layout/fragment_shift_0": {
                return layout.fragment_shift;
            }
            case "layout/fragment_timeline_0": {
                return layout.fragment_timeline;
            }
            case "layout/fragment_timeline_list_0": {
                return layout.fragment_timeline_list;
            }
            case "layout/fragment_timeline_message_0": {
                return layout.fragment_timeline_message;
            }
            case "layout/fragment_user_list_0": {
                return layout.fragment_user_list;
            }
            case "layout/grid_item_0": {
                return layout.grid_item;
            }
            case "layout/item_academy_component_0": {
                return layout.item_academy_component;
            }
            case "layout/item_academy_module_0": {
                return layout.item_academy_module;
            }
            case "layout/item_academy_navigation_buttons_0": {
                return layout.item_academy_navigation_buttons;
            }
            case "layout/item_attachment_0": {
                return layout.item_attachment;
            }
            case "layout/item_channel_0": {
                return layout.item_channel;
            }
            case "layout/item_channel_footer_0": {
                return layout.item_channel_footer;
            }
            case "layout/item_channel_header_0": {
                return layout.item_channel_header;
            }
            case "layout/item_chat_0": {
                return layout.item_chat;
            }
            case "layout/item_chat_attachment_0": {
                return layout.item_chat_attachment;
            }
            case "layout/item_colleague_0": {
                return layout.item_colleague;
            }
            case "layout/item_file_attachment_0": {
                return layout.item_file_attachment;
            }
            case "layout/item_message_received_0": {
                return layout.item_message_received;
            }
            case "layout/item_message_sent_0": {
                return layout.item_message_sent;
            }
            case "layout/item_notification_0": {
                return layout.item_notification;
            }
            case "layout/item_onboarding_academy_module_0": {
                return layout.item_onboarding_academy_module;
            }
            case "layout/item_onboarding_birthday_0": {
                return layout.item_onboarding_birthday;
            }
            case "layout/item_onboarding_integration_0": {
                return layout.item_onboarding_integration;
            }
            case "layout/item_onboarding_phonenumber_0": {
                return layout.item_onboarding_phonenumber;
            }
            case "layout/item_onboarding_profile_picture_0": {
                return layout.item_onboarding_profile_picture;
            }
            case "layout/item_onboarding_welcome_0": {
                return layout.item_onboarding_welcome;
            }
            case "layout/item_poll_0": {
                return layout.item_poll;
            }
            case "layout/item_right_drawer_0": {
                return layout.item_right_drawer;
            }
            case "layout/item_schedule_0": {
                return layout.item_schedule;
            }
            case "layout/item_shift_0": {
                return layout.item_shift;
            }
            case "layout/item_team_0": {
                return layout.item_team;
            }
            case "layout/item_timeline_0": {
                return layout.item_timeline;
            }
            case "layout/item_timeline_attachment_0": {
                return layout.item_timeline_attachment;
            }
            case "layout/item_timeline_birthday_0": {
                return layout.item_timeline_birthday;
            }
            case "layout/item_timeline_comment_0": {
                return layout.item_timeline_comment;
            }
            case "layout/item_timeline_exchange_0": {
                return layout.item_timeline_exchange;
            }
            case "layout/item_timeline_message_0": {
                return layout.item_timeline_message;
            }
            case "layout/item_timeline_new_member_0": {
                return layout.item_timeline_new_member;
            }
            case "layout/item_timeline_poll_message_0": {
                return layout.item_timeline_poll_message;
            }
            case "layout/item_timeline_schedule_message_0": {
                return layout.item_timeline_schedule_message;
            }
            case "layout/kantine_header_grid_item_0": {
                return layout.kantine_header_grid_item;
            }
            case "layout/menu_user_mention_0": {
                return layout.menu_user_mention;
            }
        }
        // Returned for any tag not listed above, the same value as for a null tag, so callers
        // cannot tell the two cases apart from the result.
        return 0;
    }
}
