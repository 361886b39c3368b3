/*
 * Holds one team's name, id and member count for display in a list.
 */
package unnamed;

public class TeamItem {
    public String name;
    public String teamId;
    public Integer memberCount;
}
