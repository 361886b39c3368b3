// Stand-in for the image picker library's source type (camera or gallery); no registry serves it.
package unnamed;

public enum PermissionType {
    CAMERA,
    GALLERY
}
