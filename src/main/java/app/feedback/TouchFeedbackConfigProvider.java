package app.feedback;

/**
 * Marks the Application as the one that supplies the touch feedback (vibration, sound) settings.
 */
public interface TouchFeedbackConfigProvider {
}
