/*
 * Turns text holding mention tokens of the form @(digits) into a Spannable in which each token is
 * replaced by the user's full name from a SessionDataStore. linkifyMentions attaches a clickable
 * span that reports the user id to a listener. applyMentionSpans attaches a MentionSpan carrying a
 * UserViewModel. Both walk the matches in order and copy the text between them unchanged.
 */
package unnamed;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.linkedin.android.spyglass.mentions.MentionSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import xyz.dranotra.app.common.view.ClickPreventableTextView;
import xyz.dranotra.app.module.chat.UserViewModel;
import xyz.dranotra.model.user.entity.User;

public class MentionHelper {
    public interface OnMentionClickListener {
        void onMentionClick(int userId);
    }

    /**
     * Group 1 captures the digits, for example 42 from "@(42)".
     */
    private static final Pattern MENTION_PATTERN = Pattern.compile("@\\(([0-9]+)\\)");

    public static Spannable linkifyMentions(
            String str, SessionDataStore sessionDataStore, final OnMentionClickListener listener) {
        final Matcher matcher = MENTION_PATTERN.matcher(str);
        final SpannableStringBuilder ssb = new SpannableStringBuilder();

        int lastMatchEnd = 0;

        while (matcher.find()) {
            final int matchStart = matcher.start();
            final int matchEnd = matcher.end();

            // Append part before match
            ssb.append(str.substring(lastMatchEnd, matchStart));
            lastMatchEnd = matchEnd;

            // A digit run beyond int range, such as @(99999999999), makes Integer.valueOf throw
            // NumberFormatException.
            int userId = Integer.valueOf(matcher.group(1));
            final User user = sessionDataStore.getUser(userId);

            // An unknown id drops the token entirely. The text before it is already appended and
            // lastMatchEnd is already past it, so neither the token nor a name appears.
            if (user == null) {
                continue;
            }

            Spannable straw = new SpannableString(user.fullName);
            ClickableSpan cs = new ClickableSpan() {
                public void onClick(View view) {
                    // If the view reports shouldIgnoreSpanClick, the click is dropped. Otherwise
                    // preventNextClick is called on it before the listener runs. Views of other
                    // types go straight to the listener.
                    if(view instanceof ClickPreventableTextView)
                    {
                    if(((ClickPreventableTextView) view).shouldIgnoreSpanClick()) {return;}
                    else {((ClickPreventableTextView) view).preventNextClick();}}
                    listener.onMentionClick(user.id);
                }

                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setColor(Color.parseColor("#328cff"));
                }
            };

            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the name outside the span.
            straw.setSpan(cs, 0, straw.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(straw);
        }

        // Appends the tail after the last match, or the whole string when nothing matched.
        ssb.append(str.substring(lastMatchEnd));

        return ssb;
    }

    public static Spannable applyMentionSpans(String str, SessionDataStore sessionDataStore) {
        final Matcher matcher = MENTION_PATTERN.matcher(str);
        final SpannableStringBuilder ssb = new SpannableStringBuilder();

        int lastMatchEnd = 0;

        while (matcher.find()) {
            final int matchStart = matcher.start();
            final int matchEnd = matcher.end();

            // Append part before match
            ssb.append(str.substring(lastMatchEnd, matchStart));
            lastMatchEnd = matchEnd;

            int userId = Integer.valueOf(matcher.group(1));
            final User user = sessionDataStore.getUser(userId);

            if(user == null) {
                // Don't insert mention span here
                continue;
            }

            Spannable straw = new SpannableString(user.fullName);
            MentionSpan mention = new MentionSpan(toViewModel(user));
            straw.setSpan(mention, 0, straw.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(straw);
        }

        ssb.append(str.substring(lastMatchEnd));

        return ssb;
    }

    private static UserViewModel toViewModel(User user) {
        final UserViewModel userViewModel = new UserViewModel();
        userViewModel.userId = user.id;
        userViewModel.displayName = user.fullName;
        userViewModel.imageUrl = user.profileImageUrl;

        return userViewModel;
    }

}
