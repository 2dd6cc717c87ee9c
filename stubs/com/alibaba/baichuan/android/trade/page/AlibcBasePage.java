// Stand-in for Alibaba Baichuan's AlibcBasePage (a trade SDK that can't be had here): a page to open.
package com.alibaba.baichuan.android.trade.page;

public abstract class AlibcBasePage {

    public abstract String getUrl();
}
