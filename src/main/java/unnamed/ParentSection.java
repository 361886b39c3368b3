package unnamed;

import java.util.ArrayList;
import java.util.List;

import xyz.dranotra.model.common.ParentType;

/**
 * A titled group of post targets (teams, communities or organisations) on the switch screens.
 */
public class ParentSection {
    public String title;
    public ParentType parentType;
    public List<ParentOption> options = new ArrayList<>();
}
