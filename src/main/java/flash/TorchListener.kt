package flash

/**
 * Listener on the torch state, registered in TorchHolder.activeListeners when the quick-launch
 * notification part starts: while one is registered, TorchController runs the Blinker on torch
 * changes.
 */
class TorchListener
