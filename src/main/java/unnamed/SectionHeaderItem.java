package unnamed;

/**
 * Title row of one section on the switch screens. Being a ParentItem of the section's type, a
 * click on it opens the switch screen for that type.
 */
public class SectionHeaderItem extends ParentItem {

    public SectionHeaderItem withSection(ParentSection section) {
        title = section.title;
        parentType = section.parentType;
        // Stable ids are on, so every row needs its own identifier.
        withIdentifier(("section:" + section.parentType + ":" + section.title).hashCode());
        return this;
    }
}
