/*
 * Holds one cart row for display: the registration time split into year, month, day, a marker, a
 * 12-hour hour and minute, plus the game type, the purchase amount and the row key. All values are
 * strings except the key. ResultCart fills these beans from the toto table and hands the list to
 * its adapter. The class only stores values, with plain getters and setters and no checks.
 */
package com.mimevia.ktoto.sporttoto;

public class ResultCartBean {
    // 년/월/일/시/분
    private String year;
    private String month;
    private String day;
    /**
     * Set by ResultCart to 오전 or 오후 to go with the 12-hour value in hour.
     */
    private String timeType;
    private String hour;
    private String min;
    // 게임종류
    private String gameType;
    // 구입금액
    private String settingMoney;
    // 게임 결과
    private String gameResult;

    private boolean chkResult;

    /**
     * Row key parsed from the _id column; it is zero until set.
     */
    private int seq;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public String getSettingMoney() {
        return settingMoney;
    }

    public void setSettingMoney(String settingMoney) {
        this.settingMoney = settingMoney;
    }

    public String getGameResult() {
        return gameResult;
    }

    public void setGameResult(String gameResult) {
        this.gameResult = gameResult;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public boolean isChkResult() {
        return chkResult;
    }

    public void setChkResult(boolean chkResult) {
        this.chkResult = chkResult;
    }
}
