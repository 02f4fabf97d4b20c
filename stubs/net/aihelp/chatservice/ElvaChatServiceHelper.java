/*
 * Plain stand-in for AIHelp's engine glue, which ships with the native engine (not rebuilt here):
 * it keeps the last init state that the customer-service SDK reported, for the engine to read.
 */
package net.aihelp.chatservice;

public class ElvaChatServiceHelper {

    private static int initState = -1;

    public static void onInitState(int state) {
        initState = state;
    }

    public static int getInitState() {
        return initState;
    }
}
