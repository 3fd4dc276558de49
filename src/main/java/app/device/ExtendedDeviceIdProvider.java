/*
 * Marker interface that adds no members to BaseDeviceInfo and only gives it another type name.
 */
package app.device;

public interface ExtendedDeviceIdProvider extends BaseDeviceInfo {
}
