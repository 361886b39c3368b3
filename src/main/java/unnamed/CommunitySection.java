/*
 * Plain data holder for one section: its text fields, a highlight flag and the attachments shown
 * beneath it.
 */
package unnamed;

import java.util.ArrayList;

public class CommunitySection {
   public String id;
   public String title;
   public String subtitle;
   public boolean highlighted = false;
   public ArrayList<Attachment> items = new ArrayList<>();
}
