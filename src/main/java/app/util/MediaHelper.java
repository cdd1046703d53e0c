package app.util;

/**
 * Media helper a screen may keep as a field. The only holder (the invite screen) saves its QR
 * picture itself through MediaStore and never calls into it, so it has no members.
 */
public class MediaHelper {
}
