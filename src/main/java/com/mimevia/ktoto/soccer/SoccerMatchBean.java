/*
 * Carries one match record of five strings (title, number, result, buy amount and registration
 * date) as a Parcelable so it can be passed between Android components. writeToParcel emits the
 * fields in a fixed order, readFromParcel reads them back in that same order, and CREATOR builds
 * new instances from a Parcel through the Parcel constructor.
 */
package com.mimevia.ktoto.soccer;

import android.os.Parcel;
import android.os.Parcelable;

public class SoccerMatchBean implements Parcelable {
    private String gameTitle;
    private String gameNum;
    private String gameResult;
    private String buyMoney;
    private String regDate;

    public SoccerMatchBean(){
    }
    /**
     * CREATOR uses this constructor; it fills every field from the parcel.
     */
    public SoccerMatchBean(Parcel src) { readFromParcel(src); }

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
    public String getBuyMoney() { return buyMoney; }
    public void setBuyMoney(String buyMoney) { this.buyMoney = buyMoney; }
    public String getRegDate() { return regDate; }
    public void setRegDate(String regDate) { this.regDate = regDate; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // Keep this order in step with readFromParcel, because both sides rely on position only; a
        // new field has to be added at the same place in both methods.
        dest.writeString(gameTitle);
        dest.writeString(gameNum);
        dest.writeString(gameResult);
        dest.writeString(buyMoney);
        dest.writeString(regDate);

    }
    private void readFromParcel(Parcel src){
        gameTitle = src.readString();
        gameNum = src.readString();
        gameResult = src.readString();
        buyMoney = src.readString();
        regDate = src.readString();

    }
    /**
     * Android finds this field by name when unparceling; newArray returns an array of the
     * requested length with null entries.
     */
    public static final Creator CREATOR = new Creator(){
        @Override
        public SoccerMatchBean createFromParcel(Parcel parcel) {
            return new SoccerMatchBean(parcel);
        }

        @Override
        public SoccerMatchBean[] newArray(int i) {
            return new SoccerMatchBean[i];
        }
    };

}
