// Stand-in for Alibaba Baichuan (com.alibaba.baichuan.trade.biz.context.AlibcTradeResult); never
// produced here, as no trade can succeed without Taobao.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
