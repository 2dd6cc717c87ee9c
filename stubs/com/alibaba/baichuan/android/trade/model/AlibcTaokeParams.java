// Stand-in for Alibaba Baichuan's AlibcTaokeParams (a trade SDK that can't be had here): the affiliate pid.
package com.alibaba.baichuan.android.trade.model;

public class AlibcTaokeParams {

    private final String pid;

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
        this.pid = pid;
    }

    public String getPid() {
        return pid;
    }
}
