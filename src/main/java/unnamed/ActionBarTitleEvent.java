package unnamed;

import xyz.dranotra.model.common.ParentType;

/**
 * Posted when the user picked another channel: the action bar shows its title and subtitle.
 */
public class ActionBarTitleEvent {
    public final String title;
    public final String subtitle;
    public final ParentType parentType;
    public final String id;

    public ActionBarTitleEvent(String title, String subtitle, ParentType parentType, String id) {
        this.title = title;
        this.subtitle = subtitle;
        this.parentType = parentType;
        this.id = id;
    }
}
