/*
 * Carries a matrix position as two public ints that callers change in place, and packs them into a
 * Parcel and back as two ints, row first.
 */
package com.soltavik.calc.casio.view.matrix;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Row and column of one matrix entry; parcelable so the focused entry survives a rebuild.
 */
public class MatrixIndex implements Parcelable {
    public static final Creator<MatrixIndex> CREATOR = new Creator<MatrixIndex>() {
        @Override
        public MatrixIndex createFromParcel(Parcel in) {
            // Reads row then column, the order writeToParcel writes them; changing one order
            // without the other swaps the two values.
            return new MatrixIndex(in.readInt(), in.readInt());
        }

        @Override
        public MatrixIndex[] newArray(int size) {
            return new MatrixIndex[size];
        }
    };

    public int row;
    public int column;

    public MatrixIndex(int row, int column) {
        this.row = row;
        this.column = column;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(row);
        dest.writeInt(column);
    }
}
