package unnamed;

/**
 * Common base of the JSON request bodies sent to the API.
 */
public class BaseRequest {
}
