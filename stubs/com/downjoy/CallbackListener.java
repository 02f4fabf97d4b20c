/*
 * Stand-in for the Downjoy channel library (see Downjoy).
 */
package com.downjoy;

public interface CallbackListener<T> {

    void callback(int resultCode, T data);
}
