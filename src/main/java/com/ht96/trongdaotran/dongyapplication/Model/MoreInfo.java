/*
 * Pairs an int HinhMoreInfo with a TenMoreInfo string; the only constructor needs both, and
 * nothing checks the range of the int.
 */
package com.ht96.trongdaotran.dongyapplication.Model;

public class MoreInfo {
    /**
     * Kept as an int, unlike the string image fields in the sibling models.
     */
    private int HinhMoreInfo;
    private String TenMoreInfo;

    public MoreInfo(int hinhMoreInfo, String tenMoreInfo) {
        HinhMoreInfo = hinhMoreInfo;
        TenMoreInfo = tenMoreInfo;
    }

    public int getHinhMoreInfo() {
        return HinhMoreInfo;
    }

    public void setHinhMoreInfo(int hinhMoreInfo) {
        HinhMoreInfo = hinhMoreInfo;
    }

    public String getTenMoreInfo() {
        return TenMoreInfo;
    }

    public void setTenMoreInfo(String tenMoreInfo) {
        TenMoreInfo = tenMoreInfo;
    }
}
