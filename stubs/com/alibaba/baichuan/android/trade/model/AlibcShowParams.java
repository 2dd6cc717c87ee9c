// Stand-in for Alibaba Baichuan's AlibcShowParams (a trade SDK that can't be had here): without the Taobao
// app every page opens as a web address, so the open type and client type change nothing here.
package com.alibaba.baichuan.android.trade.model;

public class AlibcShowParams {

    public AlibcShowParams(OpenType openType, boolean backToApp) {
    }

    public void setClientType(String clientType) {
    }
}
