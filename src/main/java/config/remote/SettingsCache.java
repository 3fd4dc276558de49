/*
 * Decides where cached service settings live on disk and turns them into JSON for storage. The
 * constructor hex-encodes an MD5 of the app id into digest, and getSettingsFile uses digest as the
 * file name. serializeConfigs writes each config whose ttl is positive as one element of a JSON
 * array.
 */
package config.remote;

import deserialization.ProtoContainer;

import app.codec.ConfigCodec;

import emas.settings.ServiceConfig;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsCache extends ProtoContainer {

  /**
   * String digest.
   */
  public final String digest;

  /**
   * Creates a new settings with the given parameters.
   */
  public SettingsCache(String appId, String secretKey) {
    super(appId, secretKey);
    String hash;
    try {
      MessageDigest md = MessageDigest.getInstance("MD5");
      hash = ConfigCodec.toHex(md.digest(appId.getBytes()));
    } catch (NoSuchAlgorithmException ex) {
      // If MD5 is unavailable this fixed name is used, so digest is never null.
      hash = "0000000000000000";
    }
    digest = hash;
  }

  /**
   * Converts service configs to a JSON string.
   */
  public static String serializeConfigs(ConcurrentHashMap<String, ServiceConfig> list) {
    JSONArray array = new JSONArray();
    for (Map.Entry<String, ServiceConfig> entry : list.entrySet()) {
      ServiceConfig config = entry.getValue();
      if (config.ttl > 0) {
        JSONObject result = null;
        if (config.config != null
            && !TextUtils.isEmpty(config.service)) {
          JSONObject obj = new JSONObject();
          try {
            obj.put("service", config.service);
            obj.put("ttl", config.ttl);
            obj.put("conf", config.config);
            if (config.startTime > 0) {
              obj.put("startTime", config.startTime);
            }
            result = obj;
          } catch (JSONException ignored) {
          }
        }
        // result stays null when conf is missing, the service name is empty or a put fails, and
        // that null is still added to the array.
        array.put(result);
      }
    }
    return array.toString();
  }

  /**
   * Gets the file.
   */
  public final File getSettingsFile(Context context) {
    String absoluteFilePath = context.getFilesDir().getAbsolutePath();
    // The parts are joined with File.pathSeparator (':' on Android) rather than File.separator, so
    // the result is a single file name directly inside the files directory.
    return new File(absoluteFilePath
        + File.pathSeparator
        + "emas"
        + File.pathSeparator
        + "settingservice"
        + File.pathSeparator
        + (TextUtils.isEmpty(digest) ? (String) this.name : digest));
  }
}
