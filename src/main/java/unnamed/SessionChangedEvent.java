package unnamed;

import xyz.dranotra.model.common.ParentType;

/**
 * Posted when the user, organisation or parent (network, team, organisation) the timeline shows
 * has changed.
 */
public class SessionChangedEvent {
    public final int userId;
    public final String organisationId;
    public final ParentType parentType;
    public final String parentId;

    public SessionChangedEvent(int userId, String organisationId, ParentType parentType, String parentId) {
        this.userId = userId;
        this.organisationId = organisationId;
        this.parentType = parentType;
        this.parentId = parentId;
    }
}
