/*
 * Plain holder for an account balance reply: amounts, descriptions and a fee text as strings, plus
 * an Event in evt. It does no parsing or checking of any value.
 */
package com.caldalix.hhfx.entity;

public class Balance {

    /**
     * balance : 0.00
     * activitybalance : 0.00
     * profit_info_json : 资金详情
     * withdraw_des : 提现描述
     * fee : 100元以下收取1%手续费，100-500元收取5元手续费，500元以上收取2%手续费
     * evt : {"type":0,"action":"none","content":""}
     */

    private String balance;
    private String activitybalance;
    private String profit_info_json;
    private String withdraw_des;
    private String fee;
    /**
     * Null until set; getEvt returns it as is, so callers check it before reading its fields.
     */
    private Event evt;

    /**
     * Returns the amount as the text it was set to, such as "0.00"; callers must parse it before
     * doing any sums or comparisons.
     */
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getActivitybalance() {
        return activitybalance;
    }

    public void setActivitybalance(String activitybalance) {
        this.activitybalance = activitybalance;
    }

    public String getProfit_info_json() {
        return profit_info_json;
    }

    public void setProfit_info_json(String profit_info_json) {
        this.profit_info_json = profit_info_json;
    }

    public String getWithdraw_des() {
        return withdraw_des;
    }

    public void setWithdraw_des(String withdraw_des) {
        this.withdraw_des = withdraw_des;
    }

    /**
     * The fee rules exist in this text only; nothing here computes a fee from an amount.
     */
    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public Event getEvt() {
        return evt;
    }

    public void setEvt(Event evt) {
        this.evt = evt;
    }

    @Override
    public String toString() {
        return "Balance{" +
                "balance='" + balance + '\'' +
                ", activitybalance='" + activitybalance + '\'' +
                ", profit_info_json='" + profit_info_json + '\'' +
                ", withdraw_des='" + withdraw_des + '\'' +
                ", fee='" + fee + '\'' +
                ", evt=" + evt +
                '}';
    }
}
