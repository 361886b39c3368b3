package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * ArrayList that can also look elements up by reference (==) instead of equals().
 */
public class IdentityArrayList<T> extends ArrayList<T> {

    public IdentityArrayList() {
        super();
    }

    public IdentityArrayList(Collection<T> collection) {
        super();

        for (T object: collection) {
            add(object);
        }
    }

    /**
     * Position of the element compared by reference, or -1 when it is not in the list.
     */
    public int indexOfIdentity(Object element) {
        int i = 0;
        for (T object: this) {
            // Equal but distinct objects do not match here.
            if (object == element) {
                return i;
            }
            i++;
        }

        return -1;
    }
}
