/*
 * Stand-in for the Downjoy channel library (see Downjoy).
 */
package com.downjoy;

public interface ResultListener {

    void onResult(Object result);
}
