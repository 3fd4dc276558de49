/*
 * Builds signed requests for a remote settings service and parses its replies. buildRequestBody
 * lists the wanted services and signs the request fields with an HMAC-SHA1, hex-encoded and keyed
 * with the secret held by ProtoContainer, then returns them as JSON. parseAppConfigs turns the
 * reply's data.appConf array into ServiceConfig entries keyed by service name. closeQuietly closes
 * a stream and only logs an IOException.
 */
package config.remote;

import deserialization.ProtoContainer;

import app.codec.ConfigCodec;
import app.flags.FlagUtil;
import app.log.Logger;

import emas.settings.ServiceConfig;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkConfigLoader
        extends ProtoContainer {

  /**
   * Logger.
   */
  public static final Logger LOGGER =
      FlagUtil.getLogger("NetworkLoader");

  public String endpoint;

  public String serviceName;

  /**
   * SDK version.
   */
  public String sdkVersion;

  /**
   * Closes a resource.
   *
   * @param closeable Closable instance.
   */
  public static void closeQuietly(Closeable closeable) {
    if (closeable == null) {
      return;
    }
    try {
      closeable.close();
    } catch (IOException e) {
      LOGGER.error("closeSafely failed.", e);
    }
  }

  /**
   * Parses the configurations.
   */
  public static HashMap<String, ServiceConfig> parseAppConfigs(String resp) throws JSONException {
    JSONArray array = new JSONObject(resp)
        .getJSONObject("data")
        .getJSONArray("appConf");
    // One timestamp is used for the whole batch, so every entry parsed from a single response gets
    // the same startTime.
    long current = System.currentTimeMillis();
    HashMap<String, ServiceConfig> map = new HashMap<>();
    for (int i = 0; i != array.length(); i++) {
      JSONObject obj = array.getJSONObject(i);
      String serviceName = obj.optString("service");
      JSONObject json = obj.optJSONObject("conf");
      // Entries with no service name, or with a missing or empty conf object, are dropped; if a
      // service name repeats, the later entry wins.
      if (!TextUtils.isEmpty(serviceName) && json != null && json.length() > 0) {
        ServiceConfig config =
            new ServiceConfig(serviceName, 2);
        // The response gives ttl in seconds and it is stored in milliseconds, so 300 becomes
        // 300000; a missing ttl yields 0.
        config.ttl = obj.optLong("ttl") * 1000L;
        config.config = json;
        config.startTime = current;
        map.put(serviceName, config);
      }
    }
    return map;
  }

  /**
   * Creates a configuration loader.
   */
  public NetworkConfigLoader(String appId, String secretKey) {
    super(appId, secretKey);
  }

  /**
   * Builds the request body.
   */
  public final String buildRequestBody(Context context, HashSet<String> t) {
    String appVersion = "";
    try {
      PackageInfo info = context
          .getPackageManager()
          .getPackageInfo(context.getPackageName(), 0);
      // If the package lookup throws, appVersion stays empty and the request is still built.
      appVersion = info.versionName;
    } catch (Exception ex) {
      LOGGER.error("getAppVersion failed.", ex);
    }
    long currentTime = System.currentTimeMillis();
    StringBuilder stringBuilder = new StringBuilder();
    int count = 0;
    // Joins service names with commas and no trailing comma, so {a, b} gives "a,b" in HashSet
    // iteration order; an empty set gives an empty string.
    for (String str : t) {
      stringBuilder.append(str);
      count++;
      if (count != t.size()) {
        stringBuilder.append(',');
      }
    }
    String str = stringBuilder.toString();
    String appName = (String) name;
    String sdkIdValue = (String) sdkId;
    // The signed string lists the fields in a fixed order as key=value pairs joined by '&', with
    // no URL encoding. The JSON below repeats the same values, so a change to either side has to
    // be made on the other as well.
    stringBuilder = new StringBuilder();
    stringBuilder.append("appId");
    stringBuilder.append('=');
    stringBuilder.append(appName);
    stringBuilder.append("@android");
    stringBuilder.append('&');
    stringBuilder.append("appVersion");
    stringBuilder.append('=');
    stringBuilder.append(appVersion);
    stringBuilder.append('&');
    stringBuilder.append("osType");
    stringBuilder.append('=');
    stringBuilder.append("ANDROID");
    stringBuilder.append('&');
    stringBuilder.append("osVersion");
    stringBuilder.append('=');
    stringBuilder.append(Build.VERSION.SDK_INT);
    stringBuilder.append('&');
    stringBuilder.append("sdkId");
    stringBuilder.append('=');
    stringBuilder.append(sdkIdValue);
    stringBuilder.append('&');
    stringBuilder.append("sdkVersion");
    stringBuilder.append('=');
    stringBuilder.append(sdkVersion);
    stringBuilder.append('&');
    stringBuilder.append("service");
    stringBuilder.append('=');
    stringBuilder.append(str);
    stringBuilder.append('&');
    stringBuilder.append("timestamp");
    stringBuilder.append('=');
    stringBuilder.append(currentTime);
    try {
      // getBytes uses the platform default charset for both the key and the signed message.
      SecretKeySpec keySpec = new SecretKeySpec(((String) secret).getBytes(), "HmacSHA1");
      Mac instance = Mac.getInstance("HmacSHA1");
      instance.init(keySpec);
      String sign = ConfigCodec.toHex(instance.doFinal(stringBuilder.toString().getBytes()));
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("appId", appName + "@android");
      jsonObject.put("appVersion", appVersion);
      jsonObject.put("osType", "ANDROID");
      jsonObject.put("osVersion", Build.VERSION.SDK_INT);
      jsonObject.put("sdkId", sdkIdValue);
      jsonObject.put("sdkVersion", sdkVersion);
      jsonObject.put("service", str);
      jsonObject.put("timestamp", currentTime);
      jsonObject.put("sign", sign);
      return jsonObject.toString();
    } catch (Exception e10) {
      LOGGER.error("getBody failed.", e10);
      return "";
    }
  }
}
