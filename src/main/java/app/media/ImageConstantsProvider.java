package app.media;

/**
 * Marks the Application as the one that supplies the app's image constants.
 */
public interface ImageConstantsProvider {
}
