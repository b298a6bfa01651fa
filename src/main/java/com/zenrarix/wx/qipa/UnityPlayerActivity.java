/*
 * An activity that only inherits the Unity native activity below.
 */
package com.zenrarix.wx.qipa;

public class UnityPlayerActivity extends UnityPlayerNativeActivity {
}
