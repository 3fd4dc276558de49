/*
 * Holds one service's settings entry, which parse builds from a JSON object with the keys service,
 * ttl, conf and startTime. A missing ttl or startTime reads as 0, and a missing conf reads as
 * null.
 */
package emas.settings;

import android.text.TextUtils;

import org.json.JSONObject;

public final class ServiceConfig {
    public final String service;
    public final int type;
    public long ttl = 0;
    public JSONObject config;
    public long startTime = 0L;

    public ServiceConfig(String str, int i10) {
        this.service = str;
        this.type = i10;
    }

    public static ServiceConfig parse(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        String optString = jSONObject.optString("service");
        long optLong = jSONObject.optLong("ttl");
        JSONObject optJSONObject = jSONObject.optJSONObject("conf");
        long optLong2 = jSONObject.optLong("startTime");
        // An entry without a service name is dropped and null is returned; every parsed entry gets
        // type 1.
        if (TextUtils.isEmpty(optString)) {
            return null;
        }
        ServiceConfig serviceConfig = new ServiceConfig(optString, 1);
        serviceConfig.ttl = optLong;
        serviceConfig.config = optJSONObject;
        serviceConfig.startTime = optLong2;
        return serviceConfig;
    }
}
