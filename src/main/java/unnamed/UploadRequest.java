/*
 * Mutable holder for a file with its name and description.
 */
package unnamed;

import java.io.File;

public class UploadRequest {
    public String name;
    public File file;
    public String description;
}
