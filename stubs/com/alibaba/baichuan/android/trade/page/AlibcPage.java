// Stand-in for Alibaba Baichuan's AlibcPage (a trade SDK that can't be had here): a page given by its address.
package com.alibaba.baichuan.android.trade.page;

public class AlibcPage extends AlibcBasePage {

    private final String url;

    public AlibcPage(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
