/*
 * Returns a per-service configuration value from the SettingsStore's in-memory map, filling the
 * map from an encoded file on disk on a miss. The file is decoded with the loader's key, each
 * array element goes through ServiceConfig.parse, and the requested entry is merged into the map
 * under the store's lock. The found entry must have a config object and an unexpired ttl. String,
 * Integer and Long then come from its single key, and other classes are bound from the whole
 * object with fastjson. Caught read, parse and conversion errors give null.
 */
package emas.settings;

import android.content.Context;
import android.text.TextUtils;

import codec.ContentCodec;
import files.ConfigFileLoader;
import log.LogLevel;
import logging.Logger;
import loggers.LoggerFactory;
import service.BaseService;
import storage.SettingsStore;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public final class ConfigService extends BaseService {
    public static final Logger logger = LoggerFactory.getLogger("EmasSettingService");
    /**
     * getConfig reads this store's configs map, loader and context, and locks on the store while
     * merging loaded entries.
     */
    public final SettingsStore store;
    public ConfigService(String str, String str2) {
        super(15);
        this.store = new SettingsStore(str, str2);
    }
    public final Object getConfig(Class cls, String serviceName) {
        SettingsStore settingsStore = this.store;
        ServiceConfig serviceConfig = (ServiceConfig) settingsStore.configs.get(serviceName);
        if (serviceConfig == null) {
            ConfigFileLoader loader = settingsStore.loader;
            Context context = settingsStore.context;
            String[] names = {serviceName};
            HashSet<String> wanted = new HashSet<>();
            Collections.addAll(wanted, names);
            HashMap<String, ServiceConfig> loaded = null;
            // Without a context, directory, file name, file or key, nothing is read and loaded
            // stays null.
            if (context != null) {
                File dir = loader.getDirectory(context);
                if (dir.exists()) {
                    String fileName = (String) loader.fileName;
                    if (!TextUtils.isEmpty(fileName)) {
                        File file = new File(dir, fileName);
                        if (file.exists() && !TextUtils.isEmpty((String) loader.key)) {
                            // The stored file holds an encoded JSON array of service configs
                            BufferedReader reader = null;
                            try {
                                reader = new BufferedReader(new FileReader(file));
                                char[] buffer = new char[4096];
                                StringBuilder builder = new StringBuilder();
                                int read;
                                // read returns -1 at end of file, which ends the loop, and the
                                // chunks are appended in order.
                                while ((read = reader.read(buffer)) > 0) {
                                    builder.append(buffer, 0, read);
                                }
                                String content = ContentCodec.decode((String) loader.key, builder.toString());
                                JSONArray array;
                                // An empty decoded string or an empty array leaves loaded null, so
                                // nothing is merged.
                                if (!TextUtils.isEmpty(content) && (array = new JSONArray(content)).length() > 0) {
                                    loaded = new HashMap<>();
                                    for (int i = 0; i != array.length(); i++) {
                                        ServiceConfig parsed = ServiceConfig.parse(array.optJSONObject(i));
                                        if (parsed != null) {
                                            String name = parsed.service;
                                            // wanted holds only serviceName, so a file that lists
                                            // several services caches just the requested one.
                                            if (wanted.isEmpty() || wanted.contains(name)) {
                                                loaded.put(name, parsed);
                                            }
                                        }
                                    }
                                }
                            } catch (IOException | JSONException e) {
                                // Any read or parse failure drops a partly filled map, so nothing
                                // from the file is cached.
                                loaded = null;
                            } finally {
                                if (reader != null) {
                                    try {
                                        reader.close();
                                    } catch (IOException ignored) {
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (loaded != null && !loaded.isEmpty()) {
                synchronized (settingsStore) {
                    for (Map.Entry<String, ServiceConfig> entry : loaded.entrySet()) {
                        // A name that is already cached is kept when the loaded entry has type 2;
                        // otherwise the loaded entry replaces or adds it.
                        if (settingsStore.configs.containsKey(entry.getKey()) && entry.getValue().type == 2) {
                            continue;
                        }
                        settingsStore.configs.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            serviceConfig = (ServiceConfig) settingsStore.configs.get(serviceName);
        }
        if (serviceConfig == null) {
            return null;
        }
        if (serviceConfig.config == null) {
            return null;
        }
        // With a positive ttl, the entry expires once its distance from startTime reaches ttl. For
        // example, startTime 1000, ttl 500 and now 1600 give 600 >= 500, so the result is null.
        // Math.abs measures a future startTime the same way, and a ttl of 0 never expires.
        if (serviceConfig.ttl > 0 && Math.abs(System.currentTimeMillis() - serviceConfig.startTime) >= serviceConfig.ttl) {
            return null;
        }
        // Other classes are bound from the whole object; binding errors are logged with the
        // service name and class and give null.
        if (cls != String.class && cls != Integer.class && cls != Long.class) {
            try {
                return com.alibaba.fastjson.JSON.parseObject(serviceConfig.config.toString(), cls);
            } catch (Throwable th2) {
                logger.error("service: " + serviceName + "get " + cls.getSimpleName() + "error. ", th2);
                return null;
            }
        }
        // Scalar types need exactly one key. {"timeout":30} read as Integer gives 30, while zero
        // or two keys log a warning and give null.
        if (serviceConfig.config.length() != 1) {
            logger.printer.log(-1, LogLevel.WARN, logger.tag, new Object[]{"service: " + serviceName + " get " + cls.getSimpleName() + " error. excepted one " + cls.getSimpleName() + " config, but actually " + serviceConfig.config.toString()});
            return null;
        }
        String next = serviceConfig.config.keys().next();
        try {
            // A value that cannot convert, such as "abc" read as Integer, makes getInt throw
            // JSONException, which is logged below and gives null.
            if (cls == String.class) {
                return serviceConfig.config.getString(next);
            }
            if (cls == Integer.class) {
                return Integer.valueOf(serviceConfig.config.getInt(next));
            }
            if (cls == Long.class) {
                return Long.valueOf(serviceConfig.config.getLong(next));
            }
            return null;
        } catch (JSONException e10) {
            logger.error("service: " + serviceName + "get " + cls.getSimpleName() + "error. ", e10);
            return null;
        }
    }
}
