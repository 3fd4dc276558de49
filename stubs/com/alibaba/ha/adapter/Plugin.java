// Stand-in for Alibaba HA's plugin names (served only by Aliyun's own repository).
package com.alibaba.ha.adapter;

public enum Plugin {
    crashreporter,
    tlog,
    apm
}
