/*
 * Holds a chat user as a mention candidate for the spyglass mentions library, showing displayName
 * both in inserted mentions and in the suggestion list and using userId as the suggestion id. It
 * is also Parcelable: writeToParcel writes userId, username and displayName in that order, and
 * CREATOR rebuilds an instance through the Parcel constructor.
 */
package xyz.dranotra.app.module.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.linkedin.android.spyglass.mentions.Mentionable;

public class UserViewModel implements Mentionable {

    public int userId;

    public String username;

    public String displayName;

    public String imageUrl;

    public UserViewModel() {
    }

    /**
     * Reads userId, username and displayName, matching writeToParcel.
     */
    public UserViewModel(Parcel in) {
        this.userId = in.readInt();
        this.username = in.readString();
        this.displayName = in.readString();
    }

    @Override
    public String getTextForDisplayMode(MentionDisplayMode mentionDisplayMode) {
        // The same displayName is returned whatever display mode is asked for.
        return this.displayName;
    }

    @Override
    public MentionDeleteStyle getDeleteStyle() {
        return MentionDeleteStyle.PARTIAL_NAME_DELETE;
    }

    @Override
    public int getSuggestibleId() {
        // The suggestion id is the numeric userId.
        return userId;
    }

    @Override
    public String getSuggestiblePrimaryText() {
        return displayName;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the reads in the Parcel constructor; changing one side alone
        // makes fields read back into the wrong places.
        dest.writeInt(this.userId);
        dest.writeString(this.username);
        dest.writeString(this.displayName);
    }

    public static final Parcelable.Creator<UserViewModel> CREATOR = new Parcelable.Creator<UserViewModel>() {
        @Override
        public UserViewModel createFromParcel(Parcel source) {
            return new UserViewModel(source);
        }

        @Override
        public UserViewModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new UserViewModel[size];
        }
    };
}
