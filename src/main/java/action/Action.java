package action;

/**
 * A unit of work that an ad execution context runs on the UI thread.
 */
public interface Action {
    void Invoke();
}
