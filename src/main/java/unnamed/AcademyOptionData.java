/*
 * Data holder for one choice of an element, which may nest further modules.
 */
package unnamed;

import java.util.List;

public class AcademyOptionData {
    public String value;
    public String label;
    public int index;
    public String key;
    public List<AcademyModuleData> modules;
    public Boolean correct;
}
