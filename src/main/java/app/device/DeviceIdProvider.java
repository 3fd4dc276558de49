/*
 * Interface that supplies three device identifiers as strings: IMEI, IMSI and Android ID.
 */
package app.device;

public interface DeviceIdProvider {

    String getImei();

    String getImsi();

    String getAndroidId();
}
