/*
 * Stand-in for the Downjoy channel library (see Downjoy).
 */
package com.downjoy;

public interface InitListener {

    void onInitComplete();
}
