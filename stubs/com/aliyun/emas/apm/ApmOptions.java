// Stand-in for Aliyun EMAS APM's start options and their builder (served only by Aliyun's own
// repository): a plain holder of the values it was given.
package com.aliyun.emas.apm;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ApmOptions {
    private final Application application;
    private final String appKey;
    private final String appSecret;
    private final String appRsaSecret;
    private final List<Class<?>> components;
    private final String channel;
    private final String userId;
    private final String userNick;
    private final boolean debug;

    private ApmOptions(Builder builder) {
        application = builder.application;
        appKey = builder.appKey;
        appSecret = builder.appSecret;
        appRsaSecret = builder.appRsaSecret;
        components = Collections.unmodifiableList(new ArrayList<>(builder.components));
        channel = builder.channel;
        userId = builder.userId;
        userNick = builder.userNick;
        debug = builder.debug;
    }

    public Application getApplication() {
        return application;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getAppRsaSecret() {
        return appRsaSecret;
    }

    public List<Class<?>> getComponents() {
        return components;
    }

    public String getChannel() {
        return channel;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNick() {
        return userNick;
    }

    public boolean isDebug() {
        return debug;
    }

    public static final class Builder {
        private Application application;
        private String appKey;
        private String appSecret;
        private String appRsaSecret;
        private final List<Class<?>> components = new ArrayList<>();
        private String channel;
        private String userId;
        private String userNick;
        private boolean debug;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public Builder setAppRsaSecret(String appRsaSecret) {
            this.appRsaSecret = appRsaSecret;
            return this;
        }

        public Builder addComponent(Class<?> component) {
            components.add(component);
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setUserNick(String userNick) {
            this.userNick = userNick;
            return this;
        }

        public Builder openDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public ApmOptions build() {
            return new ApmOptions(this);
        }
    }
}
