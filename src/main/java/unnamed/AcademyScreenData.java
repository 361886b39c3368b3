/*
 * Data holder for an academy screen and its list of elements.
 */
package unnamed;

import java.util.List;

public class AcademyScreenData {
    public String title;
    public String type;
    public int order;
    public List<AcademyElementData> elements;
}
