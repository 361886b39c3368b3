/*
 * Data holder for a module's display settings; every field starts unset, and the Boolean flags
 * start null.
 */
package unnamed;

public class AcademyModuleSettings {
    public String url;
    public String caption;
    public String color;
    public String icon;
    public int width;
    public int height;
    public Boolean visible;
    public Boolean enabled;
}
