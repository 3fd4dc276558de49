// Stand-in for Alibaba HA's AliHaAdapter (served only by Aliyun's own repository). No-op: it keeps
// the plugins, config and custom errors it was given; nothing is uploaded.
package com.alibaba.ha.adapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AliHaAdapter {
    private static final AliHaAdapter INSTANCE = new AliHaAdapter();

    private final List<Plugin> plugins = Collections.synchronizedList(new ArrayList<>());
    private final List<Throwable> customErrors = Collections.synchronizedList(new ArrayList<>());
    private volatile AliHaConfig config;
    private volatile boolean debug;

    public static AliHaAdapter getInstance() {
        return INSTANCE;
    }

    public void addPlugin(Plugin plugin) {
        plugins.add(plugin);
    }

    public void openDebug(Boolean debug) {
        this.debug = debug != null && debug;
    }

    public void start(AliHaConfig config) {
        this.config = config;
    }

    public void reportCustomError(Throwable throwable) {
        customErrors.add(throwable);
    }

    public List<Plugin> getPlugins() {
        return plugins;
    }

    public List<Throwable> getCustomErrors() {
        return customErrors;
    }

    public AliHaConfig getConfig() {
        return config;
    }

    public boolean isDebug() {
        return debug;
    }
}
