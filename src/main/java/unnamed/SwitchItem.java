/*
 * Plain data holder for one switchable entry; its selected flag starts as false.
 */
package unnamed;

public class SwitchItem {
   public String id;
   public String name;
   public String description;
   public String parentName;
   public String imageUrl;
   public boolean selected = false;
}
