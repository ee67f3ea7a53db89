/*
 * Holds one list row of four text values (a game title, a buy amount, a total amount and a check
 * value) and lets it pass between Android components as a Parcelable. writeToParcel and
 * readFromParcel handle the four strings in the same fixed order, and CREATOR rebuilds an instance
 * through the Parcel constructor.
 */
package com.mimevia.ktoto.soccer;

import android.os.Parcel;
import android.os.Parcelable;

public class SoccerLongListBean implements Parcelable {
    private String gameTitle;
    private String buyMoney;
    private String totalMoney;
    private String gameChk;

    public SoccerLongListBean(){
    }

    /**
     * Restores the fields by reading them back in the order writeToParcel wrote them.
     */
    public SoccerLongListBean(Parcel src) { readFromParcel(src); }

    public String getGameTitle() {
        return gameTitle;
    }
    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }
    public String getTotalMoney() {
        return totalMoney;
    }
    public void setTotalMoney(String totalMoney) { this.totalMoney = totalMoney; }
    public String getBuyMoney() { return buyMoney; }
    public void setBuyMoney(String buyMoney) { this.buyMoney = buyMoney; }
    public void setGameChk(String gameChk) { this.gameChk = gameChk; }
    public String getGameChk() { return gameChk; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // The order here must match readFromParcel exactly, because values are matched by position
        // only; swapping two writes would put values into the wrong fields on the receiving side.
        dest.writeString(gameTitle);
        dest.writeString(buyMoney);
        dest.writeString(totalMoney);
        dest.writeString(gameChk);
    }
    private void readFromParcel(Parcel src){
        gameTitle = src.readString();
        buyMoney = src.readString();
        totalMoney = src.readString();
        gameChk = src.readString();
    }
    /**
     * Android looks up this static field by name to rebuild instances, and newArray supplies typed
     * arrays of the requested length.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator(){
        @Override
        public SoccerLongListBean createFromParcel(Parcel parcel) {
            return new SoccerLongListBean(parcel);
        }

        @Override
        public SoccerLongListBean[] newArray(int i) {
            return new SoccerLongListBean[i];
        }
    };

    @Override
    public String toString() {
        // Each field is wrapped in single quotes, so a null field shows as 'null'.
        return "SoccerLongListBean{" +
                "gameTitle='" + gameTitle + '\'' +
                ", buyMoney='" + buyMoney + '\'' +
                ", totalMoney='" + totalMoney + '\'' +
                ", gameChk='" + gameChk + '\'' +
                '}';
    }
}
