package unnamed;

/**
 * What a RefreshEvent asks to refresh.
 */
public enum RefreshType {
    ChatUnread
}
