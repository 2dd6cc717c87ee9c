/*
 * Holds five string values in a mutable bean that implements java.io.Serializable, each read and
 * written through its own getter and setter, with toString printing all five in quotes.
 */
package com.caldalix.hhfx.entity;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure;
 * adding, removing or renaming a field changes it, and data serialized before the change can no
 * longer be read back.
 */
public class ShowSide implements java.io.Serializable {
    private String my_grade;
    private String under_creator;
    private String estimate_commission;
    private String res_commission;
    private String qrcode;

    public String getMy_grade() {
        return my_grade;
    }

    public void setMy_grade(String my_grade) {
        this.my_grade = my_grade;
    }

    public String getUnder_creator() {
        return under_creator;
    }

    public void setUnder_creator(String under_creator) {
        this.under_creator = under_creator;
    }

    public String getEstimate_commission() {
        return estimate_commission;
    }

    public void setEstimate_commission(String estimate_commission) {
        this.estimate_commission = estimate_commission;
    }

    public String getRes_commission() {
        return res_commission;
    }

    public void setRes_commission(String res_commission) {
        this.res_commission = res_commission;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    @Override
    public String toString() {
        return "ShowSide{" +
                "my_grade='" + my_grade + '\'' +
                ", under_creator='" + under_creator + '\'' +
                ", estimate_commission='" + estimate_commission + '\'' +
                ", res_commission='" + res_commission + '\'' +
                ", qrcode='" + qrcode + '\'' +
                '}';
    }
}
