/*
 * Holds one level of a fragment tree: a list of support fragments plus child nodes of the same
 * type, both stored as passed and returned by the getters.
 */
package unnamed;

import android.support.v4.app.Fragment;

import java.util.List;

public class FragmentNode {

    private final List<Fragment> fragments;

    private final List<FragmentNode> children;

    FragmentNode(List<Fragment> fragments, List<FragmentNode> children) {
        this.fragments = fragments;
        this.children = children;
    }


    List<Fragment> getFragments() {
        return fragments;
    }

    List<FragmentNode> getChildren() {
        return children;
    }
}
