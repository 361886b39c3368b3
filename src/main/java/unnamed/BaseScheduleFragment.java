/*
 * Abstract, empty base type for schedule fragments, built on AppFragment.
 */
package unnamed;

public abstract class BaseScheduleFragment extends AppFragment {


}
