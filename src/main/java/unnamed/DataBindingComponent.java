package unnamed;

/**
 * Passed through every binding constructor and bind call. It declares nothing: every caller
 * passes null.
 */
public interface DataBindingComponent {
}
