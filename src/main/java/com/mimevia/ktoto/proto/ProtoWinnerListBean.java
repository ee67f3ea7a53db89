/*
 * Holds one slot of a winner-list pick as strings: title, game sequence, number, per-slot amount,
 * total purchase amount and choice amount. ProtoWinnerList passes lists of these between
 * activities as Parcelables. writeToParcel and readFromParcel must use the same field order, and
 * the Parcel constructor and the static CREATOR rebuild instances from that order.
 */
package com.mimevia.ktoto.proto;

import android.os.Parcel;
import android.os.Parcelable;

public class ProtoWinnerListBean implements Parcelable {
    private String gameTitle;
    private String gameSeq;
    private String gameNum;
    /**
     * Total purchase amount. ProtoWinnerList sets the same value on every bean of a list.
     */
    private String buyMoney;
    /**
     * Amount for this slot alone, as an unformatted digit string.
     */
    private String selectMoney;
    private String choiceMoney;

    /**
     * The platform finds this creator by the field name CREATOR when unparcelling, for example in
     * getParcelableArrayListExtra.
     */
    public static final Parcelable.Creator CREATOR = new Creator() {
        @Override
        public ProtoWinnerListBean createFromParcel(Parcel source) {
            return new ProtoWinnerListBean(source);
        }

        @Override
        public ProtoWinnerListBean[] newArray(int size) {
            return new ProtoWinnerListBean[size];
        }
    };

    public ProtoWinnerListBean(){

    }

    public ProtoWinnerListBean(Parcel source){
        readFromParcel(source);
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public String getGameSeq() {
        return gameSeq;
    }

    public void setGameSeq(String gameSeq) {
        this.gameSeq = gameSeq;
    }

    public String getBuyMoney() {
        return buyMoney;
    }

    public void setBuyMoney(String buyMoney) {
        this.buyMoney = buyMoney;
    }

    public String getSelectMoney() {
        return selectMoney;
    }

    public void setSelectMoney(String selectMoney) {
        this.selectMoney = selectMoney;
    }

    public String getGameNum() {
        return gameNum;
    }

    public void setGameNum(String gameNum) {
        this.gameNum = gameNum;
    }

    public String getChoiceMoney() {
        return choiceMoney;
    }

    public void setChoiceMoney(String choiceMoney) {
        this.choiceMoney = choiceMoney;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The wire order is title, seq, buyMoney, gameNum, selectMoney, choiceMoney, which is not
        // the declaration order. readFromParcel mirrors it exactly, so a new field must be added
        // at the same position in both methods.
        dest.writeString(this.gameTitle);
        dest.writeString(this.gameSeq);
        dest.writeString(this.buyMoney);
        dest.writeString(this.gameNum);
        dest.writeString(this.selectMoney);
        dest.writeString(this.choiceMoney);
    }

    private void readFromParcel(Parcel source){
        this.gameTitle = source.readString();
        this.gameSeq = source.readString();
        this.buyMoney = source.readString();
        this.gameNum = source.readString();
        this.selectMoney = source.readString();
        this.choiceMoney = source.readString();

    }

    @Override
    public String toString() {
        return "ProtoWinnerListBean{" +
                "gameTitle='" + gameTitle + '\'' +
                ", gameSeq='" + gameSeq + '\'' +
                ", gameNum='" + gameNum + '\'' +
                ", buyMoney='" + buyMoney + '\'' +
                ", selectMoney='" + selectMoney + '\'' +
                ", choiceMoney='" + choiceMoney + '\'' +
                '}';
    }
}
