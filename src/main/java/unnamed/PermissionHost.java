package unnamed;

/** A screen that can ask the user for a runtime permission (BackgroundTask kind 5 asks for the camera). */
public interface PermissionHost {
    void requestPermission(String permission);
}
