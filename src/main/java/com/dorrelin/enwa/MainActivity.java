/*
 * Android activity that runs the app entirely through Capacitor's inherited BridgeActivity
 * behavior, adding nothing of its own.
 */
package com.dorrelin.enwa;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
