// Stand-in for Alibaba Baichuan's OpenType (a trade SDK that can't be had here).
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Auto, Native, H5
}
