/*
 * Holds four string fields for one game entry (title, number, result and purchase amount) and
 * moves them across Android Parcels. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor reads them back through readFromParcel in that same order, so the two
 * sequences must stay aligned. The static CREATOR is what the platform uses to rebuild instances
 * and arrays.
 */
package com.mimevia.ktoto.proto;

import android.os.Parcel;
import android.os.Parcelable;

public class ProtoLongListBean  implements Parcelable{
    private String gameTitle;
    private String gameNum;
    private String gameResult;
    private String buyMoney;



    /**
     * The platform finds this raw-typed creator by the field name CREATOR and rebuilds each bean
     * through the Parcel constructor.
     */
    public static final Parcelable.Creator CREATOR = new Creator() {
        @Override
        public ProtoLongListBean createFromParcel(Parcel source) {
            return new ProtoLongListBean(source);
        }

        @Override
        public ProtoLongListBean[] newArray(int size) {
            return new ProtoLongListBean[size];
        }
    };

    public ProtoLongListBean(){

    }

    public ProtoLongListBean(Parcel source){
        readFromParcel(source);
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public String getGameNum() {
        return gameNum;
    }

    public void setGameNum(String gameNum) {
        this.gameNum = gameNum;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: title, number, result, money. readFromParcel must read in
        // exactly this order or the values land in the wrong fields.
        dest.writeString(this.gameTitle);
        dest.writeString(this.gameNum);
        dest.writeString(this.gameResult);
        dest.writeString(this.buyMoney);

    }

    private void readFromParcel(Parcel source){
        this.gameTitle =  source.readString();
        this.gameNum =  source.readString();
        this.gameResult =  source.readString();
        this.buyMoney =  source.readString();
    }

    @Override
    public String toString() {
        return "ProtoLongListBean{" +
                "gameTitle='" + gameTitle + '\'' +
                ", gameNum='" + gameNum + '\'' +
                ", gameResult='" + gameResult + '\'' +
                ", buyMoney='" + buyMoney + '\'' +
                '}';
    }
}
