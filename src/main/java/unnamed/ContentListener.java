package unnamed;

/**
 * onLinkClick receives item.settings.color (the source URL) when a video preview or detail button is tapped.
 */
public interface ContentListener {
  void onLinkClick(String link);

  void onLoaded();

  void onFailed();
}
