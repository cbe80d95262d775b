/*
 * Callback through which a list reports a chosen item position as an int.
 */
package com.norrivik.resoning.smartstudy.Listner;

public interface OnPositionListener {
    void onPositionGet(int pos);
}
