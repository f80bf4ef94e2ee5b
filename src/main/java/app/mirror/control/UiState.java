/*
 * State contract: enter and exit hooks, plus handle returning the next state.
 */
package app.mirror.control;

public abstract interface UiState {
    public abstract void enter();

    public abstract void exit();

    public abstract UiState handle(ModeEvent event);
}
