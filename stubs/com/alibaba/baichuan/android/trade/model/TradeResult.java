// Stand-in for Alibaba Baichuan's TradeResult (a trade SDK that can't be had here): handed to onTradeSuccess
// once the page is opened; no trade details are known here.
package com.alibaba.baichuan.android.trade.model;

public class TradeResult {
}
