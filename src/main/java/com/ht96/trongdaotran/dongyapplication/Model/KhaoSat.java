/*
 * Holds five Cau strings and a TenBenh string as a plain bean, filled either all at once by the
 * constructor or one by one through setters; it is not Serializable.
 */
package com.ht96.trongdaotran.dongyapplication.Model;

public class KhaoSat {
    private String Cau1;
    private String Cau2;
    private String Cau3;
    private String Cau4;
    private String TenBenh;
    private String Cau5;

    /**
     * Leaves all six fields null.
     */
    public KhaoSat() {
    }

    /**
     * The argument order puts tenBenh fifth and cau5 last, so passing the five Cau values in
     * sequence would store Cau5 in TenBenh.
     */
    public KhaoSat(String cau1, String cau2, String cau3, String cau4, String tenBenh, String cau5) {
        Cau1 = cau1;
        Cau2 = cau2;
        Cau3 = cau3;
        Cau4 = cau4;
        TenBenh = tenBenh;
        Cau5 = cau5;
    }

    public String getCau1() {
        return Cau1;
    }

    public void setCau1(String cau1) {
        Cau1 = cau1;
    }

    public String getCau2() {
        return Cau2;
    }

    public void setCau2(String cau2) {
        Cau2 = cau2;
    }

    public String getCau3() {
        return Cau3;
    }

    public void setCau3(String cau3) {
        Cau3 = cau3;
    }

    public String getCau4() {
        return Cau4;
    }

    public void setCau4(String cau4) {
        Cau4 = cau4;
    }

    public String getTenBenh() {
        return TenBenh;
    }

    public void setTenBenh(String tenBenh) {
        TenBenh = tenBenh;
    }

    public String getCau5() {
        return Cau5;
    }

    public void setCau5(String cau5) {
        Cau5 = cau5;
    }
}
