/*
 * An application class that takes all its behaviour from the SDK's SuperApplication.
 */
package com.zenrarix.wx.qipa;

import com.supersdk.application.SuperApplication;

public class GameApplication extends SuperApplication{

}
