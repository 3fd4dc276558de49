// Stand-in for the iFlytek MSC engine init callback (not served by Maven Central).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
