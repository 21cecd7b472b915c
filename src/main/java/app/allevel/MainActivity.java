/*
 * Declares an Android activity that adds nothing to Capacitor's BridgeActivity, so all behavior is
 * inherited.
 */
package app.allevel;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
