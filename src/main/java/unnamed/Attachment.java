/*
 * Plain data for one composer attachment: preview bitmap, local and remote locations, type and
 * upload state.
 */
package unnamed;

import android.graphics.Bitmap;

public class Attachment {
    public String remoteId;
    public String label;

    public Bitmap preview;

    public String remoteUrl;
    public String localUri;
    public AttachmentType type;
    public Boolean uploading;
}
