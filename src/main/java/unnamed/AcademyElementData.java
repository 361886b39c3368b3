/*
 * Data holder for one element of an academy screen: its text, label, options, numeric bounds, and
 * flags that start false.
 */
package unnamed;

import java.util.List;

public class AcademyElementData {
    public String text;
    public int kind;
    public String label;
    public String field;
    
    public List<AcademyOptionData> options;
    
    public int minValue = 0;
    public int maxValue = 0;
    public Boolean required = false;
    public Boolean hidden = false;
    public Boolean multiple = false;
}
