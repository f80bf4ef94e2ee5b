/*
 * Supplies fixed preference key strings for the launch count and for the exception-thrown flag.
 */
package app.launch;

public final class DefaultAppEventKeys implements AppEventKeys {

    @Override
    public final String launchCountKey() {
        return "application.launchCount";
    }

    @Override
    public final String exceptionThrownKey() {
        return "application.exception_thrown";
    }
}
