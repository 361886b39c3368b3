/*
 * One target a message can be posted to, with its id, type and display data.
 */
package unnamed;

import xyz.dranotra.model.common.ParentType;

public class ParentOption {
    public String id;
    public ParentType parentType;
    public String avatarUrl;
    public String name;
    public String subtitle;
}
