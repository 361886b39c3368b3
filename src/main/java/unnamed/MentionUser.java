package unnamed;

/**
 * A colleague offered as an @mention suggestion: display name, the "(id)" token inserted in the
 * text, and the avatar URL.
 */
public class MentionUser {
    private final String name;
    private final String username;
    private final String avatarUrl;

    public MentionUser(String name, String username, String avatarUrl) {
        this.name = name;
        this.username = username;
        this.avatarUrl = avatarUrl;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
