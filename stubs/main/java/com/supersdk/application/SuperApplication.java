/*
 * Stand-in for the SuperSDK channel SDK's application class; the SDK itself is not rebuilt here.
 */
package com.supersdk.application;

import android.app.Application;

public class SuperApplication extends Application {
}
