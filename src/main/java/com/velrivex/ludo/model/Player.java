/*
 * Holds one player's profile and per-match state, and makes the profile Parcelable so it can pass
 * between Android components. writeToParcel and the Parcel constructor must use the same field
 * order, because a Parcel reads values back by position. Only the ten profile fields are written.
 * missedCount, moveQ, gotiArray and liveGotis are not, so a rebuilt Player starts with 0, an empty
 * queue, a null array and an empty list.
 */
package com.velrivex.ludo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

public class Player implements Parcelable {
   public String uuid;
   public int index;
   public String type;
   public String name;
   public int lost;
   public int matches;
   public int coins;
   public String color;
   public String image;
   public boolean isAutomated=false;
   public int missedCount=0;
   public Queue<Integer> moveQ = new LinkedList<>();
    public Goti[] gotiArray;
   public ArrayList<Goti> liveGotis = new ArrayList<>(4);


    public Player() {
    }

    protected Player(Parcel in) {
        uuid = in.readString();
        index = in.readInt();
        type = in.readString();
        name = in.readString();
        lost = in.readInt();
        matches = in.readInt();
        coins = in.readInt();
        color = in.readString();
        image = in.readString();
        // The boolean travels as a byte, 1 for true, and any non-zero byte reads back as true.
        isAutomated = in.readByte() != 0;
    }

    /**
     * The Parcelable contract needs this static factory to rebuild single Player objects and
     * Player arrays.
     */
    public static final Creator<Player> CREATOR = new Creator<Player>() {
        @Override
        public Player createFromParcel(Parcel in) {
            return new Player(in);
        }

        @Override
        public Player[] newArray(int size) {
            return new Player[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeInt(index);
        dest.writeString(type);
        dest.writeString(name);
        dest.writeInt(lost);
        dest.writeInt(matches);
        dest.writeInt(coins);
        dest.writeString(color);
        dest.writeString(image);
        dest.writeByte((byte) (isAutomated ? 1 : 0));
    }
}
