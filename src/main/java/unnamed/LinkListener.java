package unnamed;

/**
 * Opens an in-app link path.
 */
public interface LinkListener {
    void onLinkClick(String path);
}
