/*
 * Holds one row of the withdrawal history that WithdrawOrderModel fetches. Every field, money and
 * status included, is kept as a String, so any arithmetic, date handling or status check must
 * parse it first.
 */
package com.caldalix.hhfx.entity;

public class WithdrawItem {

    /**
     * out_trade_no : 提现单号
     * bankcard_account : 银行卡号
     * amount : 100.00
     * fee : 1.00
     * actual_amount : 99.00
     * created_at : 2019-01-01 12:00:00
     * status : 1
     */

    private String out_trade_no;
    /**
     * Field names match the snake_case keys listed above; with name-based JSON mapping, renaming a
     * field leaves it unfilled.
     */
    private String bankcard_account;
    /**
     * Requested amount as text. In the sample above, amount "100.00" less fee "1.00" gives
     * actual_amount "99.00", but nothing here computes or checks that.
     */
    private String amount;
    private String fee;
    private String actual_amount;
    /**
     * Creation time as text in the sample's yyyy-MM-dd HH:mm:ss form, never parsed here.
     */
    private String created_at;
    /**
     * Status code as text, such as "1"; this class gives its values no meaning.
     */
    private String status;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getBankcard_account() {
        return bankcard_account;
    }

    public void setBankcard_account(String bankcard_account) {
        this.bankcard_account = bankcard_account;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getActual_amount() {
        return actual_amount;
    }

    public void setActual_amount(String actual_amount) {
        this.actual_amount = actual_amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
