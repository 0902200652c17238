package com.lorletix.ocui.activity;

import androidx.activity.ComponentActivity;

/**
 * The common base of the app's activities.
 */
public class OCComponentActivity extends ComponentActivity {
}
