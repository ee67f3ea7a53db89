/*
 * Carries five strings describing one game entry (title, result, purchase amount, total amount and
 * check value) as a Parcelable, so it can travel inside an Intent or Bundle. writeToParcel writes
 * the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order, so a field added to one must be added to the other at the same
 * position.
 */
package com.mimevia.ktoto.baseball;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * BaseballWin1LossBean
 * <p/>
 * Parcelable
 * 액티비티간 파라미터 전송을 위해 사용함.
 */
public class BaseballWin1LossBean implements Parcelable {

    private String gameTitle;           // 경기제목
    private String gameResult;          // 경기결과
    private String buyMoney;            // 구매금액
    private String totalMoney;          // 총 구매금액
    private String gameChk;             // 게임체크

    /* 생성자 */
    public BaseballWin1LossBean() {

    }

    // Parcelable 사용을 위해 생성자를 하나 더 만들어줌.
    public BaseballWin1LossBean(Parcel in) {
        readFromParcel(in);
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getGameResult() {
        return gameResult;
    }

    public void setGameResult(String gameResult) {
        this.gameResult = gameResult;
    }

    public String getBuyMoney() {
        return buyMoney;
    }

    public void setBuyMoney(String buyMoney) {
        this.buyMoney = buyMoney;
    }

    public void setGameChk(String gameChk) {
        this.gameChk = gameChk;
    }

    public String getGameChk() {
        return gameChk;
    }

    // 객체에 전달된 Parcel 데이터를 객체화시킨다.
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public BaseballWin1LossBean createFromParcel(Parcel source) {
            // Android calls this on the receiving side; it delegates to the Parcel constructor,
            // which reads the fields in write order.
            return new BaseballWin1LossBean(source);
        }

        @Override
        public BaseballWin1LossBean[] newArray(int i) {
            // Only allocates the array; every slot stays null until the caller fills it.
            return new BaseballWin1LossBean[i];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are allowed: writeString records a null marker and readString returns null
        // for it, so unset fields stay null after the round trip.
        dest.writeString(gameTitle);
        dest.writeString(gameResult);
        dest.writeString(buyMoney);
        dest.writeString(totalMoney);
        dest.writeString(gameChk);
    }

    // write와 read의 순서를 같게 해준다.
    private void readFromParcel(Parcel in) {
        gameTitle = in.readString();
        gameResult = in.readString();
        buyMoney = in.readString();
        totalMoney = in.readString();
        gameChk = in.readString();
    }

    /* toString() */
    @Override
    public String toString() {
        // A null field prints as the text null inside the quotes.
        return "BaseballWin1LossBean{" +
                "gameTitle='" + gameTitle + '\'' +
                ", gameResult='" + gameResult + '\'' +
                ", buyMoney='" + buyMoney + '\'' +
                ", totalMoney='" + totalMoney + '\'' +
                ", gameChk='" + gameChk + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors, which matches the five plain strings
        // written.
        return 0;
    }
}
