/*
 * Data holder for an academy module and its screens; settings start as an empty object and locked
 * starts false.
 */
package unnamed;

import java.util.List;

public class AcademyModuleData {
    public String title;
    public int position;
    public String subtitle;
    public String description;
    public List<AcademyScreenData> screens;
    public AcademyModuleSettings settings = new AcademyModuleSettings();
    public boolean locked = false;
}
