package app.device;

/**
 * Marks the Application as the source of the device details that feedback reports carry.
 */
public interface DeviceInfoProvider {
}
