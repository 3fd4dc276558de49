// Stand-in for Alibaba HA's TLog levels (served only by Aliyun's own repository).
package com.alibaba.ha.adapter.service.tlog;

public enum TLogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
