package unnamed;

/**
 * Kind of an attachment row: a picture, a file (opened in the document viewer) or a video.
 */
public enum AttachmentType {
    Image,
    File,
    Video
}
