package app.haptics;

/**
 * Names the click effect that HapticFeedbackManager.playClick asks the vibration strategy for.
 */
public final class ClickHapticEffect {
}
