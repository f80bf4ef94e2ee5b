package app.launch;

/**
 * Preference keys under which application launch events are stored.
 */
public interface AppEventKeys {

    /**
     * @return key of {@code int} value, that stores application launch count
     */
    String launchCountKey();

    String exceptionThrownKey();

}
