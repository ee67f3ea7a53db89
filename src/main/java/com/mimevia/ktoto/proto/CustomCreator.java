/*
 * Rebuilds ProtoLongListBean objects, and arrays of them, from a Parcel by handing the Parcel to
 * the bean's Parcel constructor.
 */
package com.mimevia.ktoto.proto;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomCreator implements Parcelable.Creator<ProtoLongListBean> {
    @Override
    public ProtoLongListBean createFromParcel(Parcel source) {
        return new ProtoLongListBean(source);
    }
    @Override
    public ProtoLongListBean[] newArray(int size) {
        return new ProtoLongListBean[size];
    }
}
